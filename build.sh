set -e
mvn -q dependency:copy-dependencies -Dmdep.stripVersion -DoutputDirectory=target/lib
mkdir -p target/test-classes
unzip -p target/lib/monitor.aar classes.jar > target/monitor.jar
(cd target/test-classes && unzip -qo ../monitor.jar)
awk '/class [a-z]+ /{t=$5} /0x/{n=$4; if(t=="style") gsub("_",".",n); print "com.telvatix.app:" t "/" n " = " substr($6,1,10)}' src/main/java/com/telvatix/app/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I target/lib/android-all.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/app.ap_ target/res.zip
mvn test
