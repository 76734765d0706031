#!/bin/sh
set -e
mvn -q test-compile
awk '/class/{t=$5}/ int /{print "com.ralnerex.science14256:"t"/"$4" = "$6}' src/main/java/com/ralnerex/science14256/R.java | tr -d \; > target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link --manifest src/main/AndroidManifest.xml -I ~/.m2/repository/org/robolectric/android-all/*/*.jar --stable-ids target/ids -o target/res.apk target/res.zip
unzip -p ~/.m2/repository/androidx/test/monitor/*/*.aar classes.jar > target/monitor.jar
unzip -qo target/monitor.jar -d target/test-classes
mvn surefire:test
