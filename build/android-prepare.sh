#!/usr/bin/env bash
# Unpacks the resolved AARs (classes onto the class path), runs aapt once for R and the resources
# apk, and writes the file Robolectric reads to find them. Args: basedir target framework-res.apk
set -euo pipefail
base=$1; target=$2; framework=$3
mkdir -p "$target/aar" "$target/classes" "$target/test-classes" "$target/generated-sources/aapt"
for log in "$target"/aar-extracted-*.txt; do
  [ -f "$log" ] || continue
  dir=$(head -1 "$log"); tail -n +2 "$log" | (cd "$dir" && xargs -r -d '\n' rm -f); rm -f "$log"
done
main=$(tr ':' '\n' < "$target/aar-main.txt")
resdirs=(); packages=()
for aar in $(tr ':' '\n' < "$target/aar-test.txt"); do
  name=$(basename "$aar" .aar); out="$target/aar/$name"
  if [ ! -d "$out" ]; then
    mkdir -p "$out"; unzip -qo "$aar" -d "$out"
    find "$out/res" -path '*/values*/*.xml' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} + 2>/dev/null || true
  fi
  if grep -qxF "$aar" <<< "$main"; then dest="$target/classes"; else dest="$target/test-classes"; fi
  for jar in "$out/classes.jar" "$out"/libs/*.jar; do
    [ -f "$jar" ] || continue
    { echo "$dest"; unzip -Z1 "$jar" | grep -v '/$'; } > "$target/aar-extracted-$name-$(basename "$jar").txt"
    unzip -qo "$jar" -d "$dest"
  done
  grep -qxF "$aar" <<< "$main" || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then resdirs+=(-S "$out/res"); fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${resdirs[@]}" -A "$base/src/main/assets" \
  -J "$target/generated-sources/aapt" --extra-packages "$extra" -F "$target/resources.ap_"
conf="$target/generated-test-resources/aapt/com/android/tools"
mkdir -p "$conf"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
  "$base/src/main/AndroidManifest.xml" "$target/resources.ap_" > "$conf/test_config.properties"
