#!/usr/bin/env bash
# Run by the pom in generate-sources: unpacks the AARs that maven-dependency-plugin copied into
# target/aars (their classes into target/classes, test-only ones into target/test-classes) and makes
# R and target/app.ap_ with aapt from the app's resources and the AARs' resources.
set -euo pipefail
t=target
rm -rf $t/aar-x
mkdir -p $t/aar-x $t/classes $t/test-classes $t/generated-sources/r
res=() pkgs=()
for a in $t/aars/test/*.aar; do
  n=$(basename "$a" .aar)
  d=$t/aar-x/$n
  unzip -qo "$a" -d "$d"
  out=$t/test-classes
  if [ -f "$t/aars/main/$n.aar" ]; then
    out=$t/classes
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    if [ -d "$d/res" ]; then
      # aapt v1 does not know the <id name=...> tag of newer AARs' values files.
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g; s#</id>#</item>#g' {} +
      res+=(-S "$d/res")
    fi
  fi
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$out"; fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J $t/generated-sources/r -F $t/app.ap_
