#!/usr/bin/env bash
# Build step run by the pom (maven-antrun-plugin): puts each AAR's classes on the class path and
# runs Debian's aapt over the app's res and every AAR's res, making the R classes and the resources apk
# that Robolectric reads through com/android/tools/test_config.properties.
set -euo pipefail
target=$1 pkg=$2 framework=$3
base=$(cd "$target/.." && pwd)
aars=$target/aars classes=$target/classes gen=$target/generated-sources/r apk=$target/resources.ap_
mkdir -p "$aars" "$classes" "$gen"
res_args=() packages=(com.applovin.sdk com.applovin.mediation.adapters.facebook androidx.loader com.karumi.dexter)
while read -r name path; do
  dir=$aars/${name//:/_}
  if [ ! -f "$classes/.aar-${name//:/_}" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$path" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$classes" -x 'META-INF/*'
    done
    touch "$classes/.aar-${name//:/_}"
  fi
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done < <(sed -n 's/\\:/:/g; s/^\(.*\):aar=\(.*\)$/\1 \2/p' "$target/aar-list.properties" | sort)

if [ ! -f "$apk" ] || [ -n "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$base/src/main/assets" -newer "$apk" 2>/dev/null | head -1)" ]; then
  extra=$(printf '%s\n' "${packages[@]}" | grep -vx "$pkg" | sort -u | paste -sd:)
  assets=()
  [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
  rm -rf "$gen" && mkdir -p "$gen"
  aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" -I "$framework" \
    --extra-packages "$extra" -J "$gen" -F "$apk"
fi
mkdir -p "$classes/com/android/tools"
cat > "$classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$apk
android_custom_package=$pkg
PROPS
