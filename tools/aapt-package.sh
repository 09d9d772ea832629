#!/usr/bin/env bash
# Builds an app module's Android resource table with Debian's aapt (see README):
# unpacks the module's AARs (classes into target/classes), generates R for the app and every
# library package, and writes Robolectric's test config with this checkout's paths.
# Usage: aapt-package.sh MODULE_DIR APP_PACKAGE [EXTRA_PACKAGES (colon separated)]
set -eu
cd "$1"
app_pkg=$2
extra=${3:-}
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p target/aarx target/classes target/generated-sources/r target/test-classes/com/android/tools
res_args=(-S src/main/res)
for aar in target/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=target/aarx/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -x "META-INF/*" -d target/classes || true
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -x "META-INF/*" -d target/classes || true; done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && extra="$extra${extra:+:}$pkg"
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m -M src/main/AndroidManifest.xml "${res_args[@]}" --auto-add-overlay \
  ${extra:+--extra-packages "$extra"} -I "$fw" "${assets[@]}" \
  -J target/generated-sources/r -F target/resources.ap_
{
  echo "android_merged_manifest=$PWD/src/main/AndroidManifest.xml"
  echo "android_resource_apk=$PWD/target/resources.ap_"
  echo "android_custom_package=$app_pkg"
  if [ -d src/main/assets ]; then echo "android_merged_assets=$PWD/src/main/assets"; fi
} > target/test-classes/com/android/tools/test_config.properties
