#!/usr/bin/env bash
# Build step run by Maven at generate-sources: unpacks every aar, puts its classes on the class
# path (target/classes, and the androidx.test ones in target/test-classes) and makes the R classes
# and target/resources.ap_ with aapt from src/main/res and the aars' resources.
set -euo pipefail
framework_res=${1:-/usr/share/android-framework-res/framework-res.apk}
t=target
# unzip answers 1 (warning) for an empty jar and 11 for one that holds nothing but META-INF
unjar() { local rc=0; unzip -qqo "$1" -d "$2" -x 'META-INF/*' 2>/dev/null || rc=$?; [ $rc -le 1 ] || [ $rc -eq 11 ]; }
stamp=$t/aar/.unpacked
if [ ! -f $stamp ] || [ ! -d $t/classes/android/support ] \
   || [ -n "$(find $t/aar-files $t/aar-test-files -name '*.aar' -newer $stamp)" ]; then
  rm -rf $t/aar
  mkdir -p $t/aar $t/classes $t/test-classes
  for f in $t/aar-files/*.aar; do
    d=$t/aar/$(basename "$f" .aar)
    unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unjar "$j" $t/classes
    done
  done
  for f in $t/aar-test-files/*.aar; do
    unzip -qo "$f" classes.jar -d $t/aar/test
    unjar $t/aar/test/classes.jar $t/test-classes
  done
  touch $stamp
fi
res=()
pkgs='com.tw.evmeza:com.brabelor.library:com.ag.common:com.ag.controls:com.ag.emchat'
for f in $t/aar-files/*.aar; do
  d=$t/aar/$(basename "$f" .aar)
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  pkgs="$pkgs:$p"
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf $t/r-new
mkdir -p $t/r-new $t/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  --extra-packages "$pkgs" -I "$framework_res" -J $t/r-new -F $t/resources.ap_
# Only changed R files are replaced, so unchanged ones are not compiled again.
(cd $t/r-new && find . -name '*.java') | while read -r f; do
  if ! cmp -s "$t/r-new/$f" "$t/generated-sources/r/$f"; then
    mkdir -p "$(dirname "$t/generated-sources/r/$f")"
    cp "$t/r-new/$f" "$t/generated-sources/r/$f"
  fi
done
