#!/usr/bin/env bash
# Android build step run by Maven (generate-sources): puts each unpacked AAR's classes on the
# class paths, rewrites the AARs' res for Debian's aapt (version 1), and has aapt compile the
# app's and the AARs' resources into R classes and the resource APK that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target
fw=/usr/share/android-framework-res/framework-res.apk
packages=com.module.common:com.module.game:com.module.google:com.module.im:com.module.login:com.module.old:com.module.other:com.module.pk:com.module.rank:com.module.user:com.luck.picture.lib

mkdir -p "$out/classes" "$out/test-classes/com/android/tools" "$out/generated-sources/r" "$out/aar-res"
res_args=()
for aar in "$out"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$out/aars/$name"
  [ -d "$dir" ] || { mkdir -p "$dir" && unzip -qo "$aar" 'classes.jar' 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true; }
  if [ -f "$dir/classes.jar" ]; then
    case "$name" in
      monitor-*) (cd "$out/test-classes" && unzip -qo "../aars/$name/classes.jar" -x 'META-INF/*' 2>/dev/null || true) ;;
      *) (cd "$out/classes" && unzip -qo "../aars/$name/classes.jar" -x 'META-INF/*' 2>/dev/null || true) ;;
    esac
  fi
  [ -f "$dir/AndroidManifest.xml" ] && packages="$packages:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    rm -rf "$out/aar-res/$name" && cp -r "$dir/res" "$out/aar-res/$name"
    find "$out/aar-res/$name" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e '/<attr [^>]*name="android:/ s# format="[^"]*"##' \
      -e 's#[[:space:]]*android:lStar="[^"]*"##g' \
      -e '/<attr name="android:lStar"/d' {} +
    res_args+=(-S "$out/aar-res/$name")
  fi
done

find "$out/classes/com/scwang" "$out/classes/com/alibaba" -name '*.class' -exec python3 build/jetify.py {} +

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$fw" -F "$out/resources.ap_" -J "$out/generated-sources/r" \
  --extra-packages "$packages"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$out/resources.ap_
android_custom_package=com.app.aituibi
PROPS
