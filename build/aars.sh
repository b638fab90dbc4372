#!/usr/bin/env bash
# Unpacks every AAR, puts its classes into the class output folder (so they are on the compile
# and test class paths), and builds the resource package and the R classes of the app and the AARs.
# Arguments: manifest, app res folder, folder of unpacked AARs, R source output, resource package
# output, class output folder.
set -euo pipefail
manifest=$1 res=$2 aars=$3 rdir=$4 out=$5 classes=$6
args=() packages=()
for file in "$aars"/*.aar; do
  aar=${file%.aar}
  [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
  [ -f "$aar/AndroidManifest.xml" ] || continue
  [ -f "$aar/classes.jar" ] && { unzip -qn "$aar/classes.jar" -x 'META-INF/MANIFEST.MF' -d "$classes" || true; }
  if [ -d "$aar/res" ]; then
    # This aapt wants <item type="id"> where some AARs write <id>.
    find "$aar/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
    args+=(-S "$aar/res")
  fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
done
mkdir -p "$rdir" "$(dirname "$out")"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -m -f --auto-add-overlay -M "$manifest" -S "$res" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$out" -J "$rdir" --extra-packages "$extra"
