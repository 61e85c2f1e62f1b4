#!/bin/bash
# Android steps Maven has no plugin for (called by pom.xml):
#   android-prep.sh main BASEDIR TARGET APP_PACKAGE OWN_PACKAGES(a:b:c)
#   android-prep.sh test BASEDIR TARGET
# 1) unzips each AAR's classes onto the class path; 2) aapt merges the app's and the AARs' res,
# writes R for every package (and R2 for the own ones) and the resource apk Robolectric loads.
set -euo pipefail
scope=$1; base=$2; T=$3
case $scope in main) out=$T/classes ;; test) out=$T/test-classes ;; esac
mkdir -p "$out"
for a in "$T"/aar/$scope/*.aar; do
  [ -f "$a" ] || continue
  if [ "$scope" = test ] && [ -f "$T/aar/main/${a##*/}" ]; then continue; fi
  d=${a%.aar}/; rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
  for j in "$d"classes.jar "$d"libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$out" -x 'META-INF/*'; fi
  done
done
[ "$scope" = main ] || exit 0
app=$4; own=${5:-}
res=(); pkgs=()
for d in "$T"/aar/main/*/; do
  # androidx.* AARs repeat the support library's res, which aapt 1 rejects: their R package only
  case ${d%/} in */androidx.*) ;; *) if [ -d "${d}res" ]; then res+=(-S "${d}res"); fi ;; esac
  if [ -s "${d}R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)")
  fi
done
if [ -n "$own" ]; then pkgs+=(${own//:/ }); fi
extra=$(IFS=:; echo "${pkgs[*]}")
gen=$T/generated-sources/r; rm -rf "$gen"; mkdir -p "$gen"
aapt package -f --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" -A "$base/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -m -J "$gen" --extra-packages "$extra" -F "$T/resources.ap_"
for p in $app ${own//:/ }; do
  f=$gen/${p//.//}/R.java; sed 's/public final class R {/public final class R2 {/' "$f" > "${f%R.java}R2.java"
done
