#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to $1/aars: each classes.jar (and libs/*.jar) into $1/classes,
# each res/ into $1/aar-res/<aar>/res for aapt, and each R.txt into $1/aar-r/<package>.txt.
# Debian's aapt is aapt 1 (Android 10), so the res is rewritten where it rejects a newer form.
set -euo pipefail
target=$1
stamp=$target/aars.unpacked
[ -f "$stamp" ] && [ -z "$(find "$target/aars" -newer "$stamp" -name '*.aar')" ] && exit 0
rm -rf "$target/aar-res" "$target/aar-r" "$target/aar-tmp"
mkdir -p "$target/classes" "$target/aar-res" "$target/aar-r" "$target/aar-tmp"
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  tmp=$target/aar-tmp/$name
  unzip -q -o "$aar" -d "$tmp"
  for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$target/classes"; fi
  done
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -1)
  [ -f "$tmp/R.txt" ] && cat "$tmp/R.txt" >> "$target/aar-r/$package.txt"
  if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ]; then
    mv "$tmp/res" "$target/aar-res/$name"
  fi
done
res=$target/aar-res
# aapt 1 knows the framework of Android 10 (API 29): resources for newer versions go.
find "$res" -mindepth 2 -maxdepth 2 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
# aapt 1 rejects a format on an android: attr inside a declare-styleable, and an <id> tag in values.
find "$res" -path '*/values*' -name '*.xml' -exec perl -pi -e 's/<attr format="[^"]*" (name="android:[^"]*")/<attr $1/g;
  s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; s/<id (name="[^"]*")\s*\/>/<item type="id" $1\/>/g' {} +
# android:lStar is newer than API 29: the R that aapt.sh writes gives its styleable index the one of app:lStar.
find "$res" -path '*/values*' -name '*.xml' -exec perl -pi -e 's/<attr name="android:lStar"\s*\/>//g; s/<item name="android:lStar">[^<]*<\/item>//g' {} +
# aapt 1 rejects a forward @id/ in a library's layouts and drawables.
find "$res" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
rm -rf "$target/aar-tmp"
touch "$stamp"
