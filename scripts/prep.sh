#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes on the class path
# (target/classes for the app's, target/test-classes for the tests'), then links the app's
# resources with every AAR's res/ into R.java files and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/unpacked

stamp=$T/unpacked/.stamp
inputs=$(find src/main/res src/main/AndroidManifest.xml $T/aars -newer $stamp 2>/dev/null | head -1 || true)
if [ -f $stamp ] && [ -z "$inputs" ] && [ -f $T/resources.ap_ ]; then exit 0; fi

for aar in $T/jetifier/*.aar; do
  out=$T/aars/main/$(basename "$aar" .aar)-jetified.aar
  [ -f "$out" ] || java -cp "$T/jetifier/*" scripts/Jetify.java "$aar" "$out"
done

res_args=()
packages=()
for scope in main test; do
  dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
  for aar in $T/aars/$scope/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    [ $scope = test ] && [ -e "$T/aars/main/$name.aar" ] && continue
    out=$T/unpacked/$name
    if [ ! -d "$out" ]; then
      mkdir -p "$out"
      unzip -qo "$aar" -d "$out"
    fi
    for jar in "$out"/classes.jar "$out"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d $dest 2>/dev/null || true
    done
    if [ $scope = main ] && [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then
      res_args+=(-S "$out/res")
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)
      [ -n "$pkg" ] && packages+=("$pkg")
    fi
  done
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^com.jaldeFen.android$' | paste -sd: -)
rm -rf $T/generated-sources/r/*
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I $FW -J $T/generated-sources/r --extra-packages "$extra" \
  -F $T/resources.ap_ $( [ -d src/main/assets ] && echo -A src/main/assets )
touch $stamp
