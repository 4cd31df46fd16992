#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar: their classes.jar into target/classes, where
# both compilers and the tests find them. Then packages src/main/res with the AARs' resources
# through Debian's aapt, against Debian's framework-res.apk: R.java for the app and each AAR
# package under target/generated-sources/r, and target/app.ap_, which Robolectric loads
# (src/test/resources/com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")"
top=$PWD
out=target/generated-sources/r
rm -rf "$out" && mkdir -p "$out" target/classes
dirs=(-S src/main/res)
pkgs=()
for aar in target/aar/*.aar; do
  d=${aar%.aar}
  if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
    rm -rf "$d" && mkdir -p "$d" && (cd "$d" && jar xf "$top/$aar")
    [ -f "$d/classes.jar" ] && (cd target/classes && jar xf "$top/$d/classes.jar")
    # aapt 1 knows ids only in their <item type="id"> form.
    [ -d "$d/res/values" ] && sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' "$d"/res/values/*.xml
    # android:lStar (API 31, androidx.core 1.9) is unknown to Debian's framework-res (API 29): an
    # own attribute under the same R field name keeps the styleable's indexes that core reads.
    [ -d "$d/res/values" ] && sed -i 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#' "$d"/res/values/*.xml
  fi
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  dirs+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
rm -rf target/classes/META-INF
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${dirs[@]}" \
  ${extra:+--extra-packages "$extra"} -J "$out" -F target/app.ap_
