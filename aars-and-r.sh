#!/usr/bin/env bash
# Build step run by Maven at generate-sources: unpacks every aar, puts its classes on the class
# path (target/classes, and the androidx.test ones in target/test-classes) and makes the R classes
# and target/resources.ap_ with aapt from src/main/res and the aars' resources.
set -euo pipefail
framework_res=${1:-/usr/share/android-framework-res/framework-res.apk}
t=target
rm -rf $t/aar $t/generated-sources/r
mkdir -p $t/aar $t/generated-sources/r $t/classes $t/test-classes
# unzip answers 1 (warning) for an empty jar and 11 for one that holds nothing but META-INF
unjar() { local rc=0; unzip -qqo "$1" -d "$2" -x 'META-INF/*' 2>/dev/null || rc=$?; [ $rc -le 1 ] || [ $rc -eq 11 ]; }
res=()
pkgs='com.tw.evmeza:com.brabelor.library:com.ag.common:com.ag.controls:com.ag.emchat'
for f in $t/aar-files/*.aar; do
  d=$t/aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unjar "$j" $t/classes
  done
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  pkgs="$pkgs:$p"
done
for f in $t/aar-test-files/*.aar; do
  unzip -qo "$f" classes.jar -d $t/aar/test
  unjar $t/aar/test/classes.jar $t/test-classes
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  --extra-packages "$pkgs" -I "$framework_res" -J $t/generated-sources/r -F $t/resources.ap_
