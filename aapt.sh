#!/bin/bash
# Run by Maven before compiling: unpacks each aar's classes into target/classes, makes R with aapt
# from the app's and the aars' resources, and tells Robolectric where the manifest and resources are.
set -e
t=target; mkdir -p $t/aar-res $t/classes $t/generated-sources/r
extra=(); res=()
for a in $t/aar/*.aar; do
  n=$(basename $a .aar); d=$t/aar-res/$n
  unzip -qo $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $t/classes
  [ -d $d/res ] && res+=(-S $d/res)
  [ -s $d/R.txt ] && extra+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages $(IFS=:; echo "${extra[*]}")
mkdir -p $t/test-classes/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.gardazo.fonts\n' "$PWD/src/main/AndroidManifest.xml" "$PWD/$t/resources.ap_" > $t/test-classes/com/android/tools/test_config.properties
