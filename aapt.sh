#!/usr/bin/env bash
# Run by Maven before compiling: unpacks the AARs that it copied into target/, puts their classes
# on the class paths, and has Debian's aapt write R and the resource package that Robolectric reads.
set -e
cd target
res=() pkgs=
for aar in aar/*.aar test-aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  case $aar in test-aar/*) out=test-aar/classes ;; *) out=classes ;; esac
  [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d "$out"
  [ ! -d "$dir/res" ] || [ $out != classes ] || res+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
  [ $out != classes ] || [ "$pkg" = androidx.cardview ] || pkgs=$pkgs:$pkg
done
mkdir -p generated-sources/r classes/com/android/tools
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res "${res[@]}" \
  -A ../src/main/assets --extra-packages "${pkgs#:}" -J generated-sources/r -F resources.ap_
cat > classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$(cd ..; pwd)/src/main/AndroidManifest.xml
android_resource_apk=$PWD/resources.ap_
android_custom_package=com.galmevia.skylon
END
