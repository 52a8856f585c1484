# Unpacks the AARs into target/classes, makes R with aapt and compiles it.
cd target
for f in aar/*.aar; do unzip -qo $f -d ${f%.aar}; unzip -qo ${f%.aar}/classes.jar -d classes; done
mkdir -p r
aapt package -f -m --auto-add-overlay --extra-packages androidx.recyclerview:androidx.core -M ../src/main/AndroidManifest.xml -S ../src/main/res -S aar/recyclerview/res -S aar/core/res -I /usr/share/android-framework-res/framework-res.apk -J r -F app.apk
javac -d classes `find r -name R.java`
