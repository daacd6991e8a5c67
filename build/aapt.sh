#!/usr/bin/env bash
# Run by Maven (generate-sources): puts each AAR's classes into target/classes, runs Debian's aapt on the
# app's res and the AARs' res (the resource package Robolectric loads and the libraries' R classes), and
# tells Robolectric where the manifest and the resource package are.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
gen=$target/generated-sources/aapt
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$gen" && mkdir -p "$gen" "$target/classes" "$target/test-classes/com/android/tools"
res_args=() packages=()
for file in "$target"/aar/*.aar; do
  aar=${file%.aar}
  rm -rf "$aar" && unzip -qo "$file" 'classes.jar' 'res/*' AndroidManifest.xml -d "$aar" 2>/dev/null || true
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$target/classes" -x 'META-INF/*' 2>/dev/null || true
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    # aapt v1 reads <item type="id" name="x"/>, not the newer <id name="x"/>.
    find "$aar/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"[^>]*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$aar/res")
    packages+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$framework" -J "$gen" -F "$target/resources.ap_" --extra-packages "$(IFS=:; echo "${packages[*]}")"
# The app's own R.java is in src/main/java and keeps its numbers.
rm -f "$gen/com/syrerio/nokialauncher/R.java"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$target/resources.ap_
android_custom_package=com.syrerio.nokialauncher
PROPS
