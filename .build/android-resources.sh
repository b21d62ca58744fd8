#!/usr/bin/env bash
# Unpacks the AARs Maven resolved, puts their classes on the class paths and runs Debian's aapt
# over our res/ and theirs: it writes R (final ids) and the resource package Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
aar_dir=$target/aar
gen=$target/generated-sources/aapt
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$aar_dir" "$gen" "$target/classes" "$target/test-classes/com/android/tools"

unpack() { # <aar> <classes dir>
  local aar=$1 out=$2 name
  name=$(basename "$aar" .aar)
  if [ ! -d "$aar_dir/$name" ]; then
    unzip -q -o "$aar" -d "$aar_dir/$name"
    if [ -d "$aar_dir/$name/res" ]; then
      # aapt v1 reads no <id name="x"/> in values files.
      { grep -rl '<id name=' "$aar_dir/$name/res" || true; } | xargs -r sed -i -E 's|<id name="([^"]*)"[^/]*/>|<item type="id" name="\1"/>|g'
    fi
  fi
  for jar in "$aar_dir/$name/classes.jar" "$aar_dir/$name"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$out" -x 'META-INF/*'
  done
  true
}

main_aars=$(tr ':' '\n' < $target/aars-main.txt; echo)
test_aars=$(tr ':' '\n' < $target/aars-test.txt; echo)
res_args=()
packages=()
while IFS= read -r aar; do
  [ -n "$aar" ] || continue
  unpack "$aar" "$target/classes"
  name=$(basename "$aar" .aar)
  if [ -d "$aar_dir/$name/res" ] && [ -s "$aar_dir/$name/R.txt" ]; then
    res_args+=(-S "$aar_dir/$name/res")
    packages+=("$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$aar_dir/$name/AndroidManifest.xml" | head -n 1)")
  fi
done <<< "$main_aars"
while IFS= read -r aar; do
  [ -n "$aar" ] || continue
  grep -qxF "$aar" <<< "$main_aars" || unpack "$aar" "$target/test-classes"
done <<< "$test_aars"

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -I "$framework" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" "${assets[@]}" \
  --custom-package com.ixneren.gpsmapgeotag.location --extra-packages "$extra" \
  -J "$gen" -F "$target/resources.ap_"

base=$(pwd)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$base/src/main/assets
android_resource_apk=$base/$target/resources.ap_
android_custom_package=com.ixneren.gpsmapgeotag.location
PROPS
