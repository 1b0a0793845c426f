#!/usr/bin/env bash
# Before the compile: copies the sources of ../src/main/java that are in the build (all but those that the README
# lists under "Files out of the build") and the SDK stand-ins of ../stubs/sdk to target/src, and runs Debian's aapt on ../src/main/res and the AARs' res:
# the resource APK, R for the app's package, for each R package that the code names and for each AAR's package
# (gen-r.awk), and the test_config.properties that Robolectric reads.
set -euo pipefail
root=$1 target=$2 libs=$3
framework=/usr/share/android-framework-res/framework-res.apk

# Sources.
mkdir -p "$target"
sed -n 's/^- `src\/main\/java\/\([^`]*\)`.*/\1/p' "$root/README.md" > "$target/excluded.txt"
rm -rf "$target/src" && mkdir -p "$target/src"
(cd "$root/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort) |
  awk -v list="$target/excluded.txt" 'BEGIN { while ((getline l < list) > 0) if (l != "") ex[++n] = l }
    { for (i = 1; i <= n; i++) if ($0 == ex[i] || (ex[i] ~ /\/$/ && index($0, ex[i]) == 1)) next; print }' \
  > "$target/sources.txt"
tar -C "$root/src/main/java" -cf - -T "$target/sources.txt" | tar -C "$target/src" -xf -
# The stand-ins for SDKs that no registry serves are built with the app.
cp -r "$root/stubs/sdk/." "$target/src/"

# Resources.
r=$target/generated-sources/r
rm -rf "$r" "$target/aapt-r" && mkdir -p "$r" "$target/aapt-r" "$target/classes/com/android/tools"
res=(-S "$root/src/main/res")
for d in "$libs"/aar-res/*; do res+=(-S "$d"); done
aapt package -f --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" "${res[@]}" \
  -I "$framework" -F "$target/resources.ap_" -J "$target/aapt-r" --output-text-symbols "$target"
rclass() { mkdir -p "$r/${1//.//}"; awk -v pkg="$1" -f "$root/app/gen-r.awk" "${@:2}" "$target/R.txt" > "$r/${1//.//}/R.java"; }
# The app's package and the R packages that its code names hold all resources; each AAR's package its own.
{ echo nl.selsaren.bravazo; cat "$root/app/r-packages.txt"
  grep -rhoE '^import [a-zA-Z0-9_.]+\.R$' "$target/src" | sed 's/^import //; s/\.R$//' || true
  grep -rhoE '(^|[^a-zA-Z0-9_.])[a-z][a-zA-Z0-9_.]*\.R\.[a-z]+\.' "$target/src" | sed -E 's/^[^a-z]//; s/\.R\.[a-z]+\.$//' || true
} | grep -vx android | sort -u | while read -r p; do rclass "$p"; done
for f in "$libs"/aar-r/*.txt; do p=$(basename "$f" .txt); [ -f "$r/${p//.//}/R.java" ] || rclass "$p" "$f"; done
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=nl.selsaren.bravazo
PROPS
