#!/usr/bin/env bash
# android-prep.sh - the Android part of a Maven-only build (no Gradle, no Android SDK).
# Run by exec-maven-plugin in generate-sources. Inputs come as environment variables:
#   BUILD_DIR        ${project.build.directory}
#   MANIFEST         source AndroidManifest.xml
#   RES_DIRS         app res dirs, ':'-separated, highest priority first
#   ASSETS_DIR       optional assets dir
#   APP_PACKAGE      app package (R package)
#   EXTRA_PACKAGES   further packages that get a full copy of the app R class, ':'-separated
#   FRAMEWORK_APK    framework-res.apk for aapt -I
#   AAR_MAIN_LIST    file written by dependency:build-classpath: main (runtime-scope) AARs, in class path order
#   AAR_TEST_LIST    same for test-only AARs
#   CLASSES_DIR, TEST_CLASSES_DIR   where AAR classes.jar (and libs/*.jar) get unpacked
# Outputs: $BUILD_DIR/android/{AndroidManifest.xml,resources.ap_,R.txt,aars/...},
#          $BUILD_DIR/generated-sources/r (R.java for the app, its extra packages and every AAR package)
set -euo pipefail

A="$BUILD_DIR/android"
GEN="$BUILD_DIR/generated-sources/r"
AAPT="${AAPT:-aapt}"
command -v "$AAPT" >/dev/null || { echo "android-prep: aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_APK" ] || { echo "android-prep: $FRAMEWORK_APK missing: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$A/aars" "$A/ids" "$GEN"
mkdir -p "$A/aars" "$A/ids/res/values" "$GEN" "$CLASSES_DIR" "$TEST_CLASSES_DIR"

RES_ARGS=()
IFS=':' read -r -a APP_RES <<< "$RES_DIRS"
for r in "${APP_RES[@]}"; do [ -d "$r" ] && RES_ARGS+=(-S "$r"); done

declare -A LIB_RTXT=()     # package -> R.txt files (space separated)
LIB_ORDER=()

# unpack one AAR: $1 = .aar file, $2 = classes destination
unpack_aar() {
  local f="$1" dest="$2" n d pkg
  n="$(basename "$f" .aar)"
  d="$A/aars/$n"
  mkdir -p "$d"
  unzip -q -o "$f" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$dest"; fi
  if [ -d "$d/libs" ]; then
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$dest"; done
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt1 fixes for resources compiled by newer tools:
    #  <id name="x"/>                  -> <item type="id" name="x"/>
    #  <attr format="f" name="android:x"/> (re-declared framework attr in a styleable) -> <attr name="android:x"/>
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"[[:space:]]*/>#<attr name="\1"/>#g' {} +
    RES_ARGS+=(-S "$d/res")
  fi
  pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  if [ -n "$pkg" ] && [ -s "$d/R.txt" ]; then
    [ -n "${LIB_RTXT[$pkg]:-}" ] || LIB_ORDER+=("$pkg")
    LIB_RTXT[$pkg]="${LIB_RTXT[$pkg]:-} $d/R.txt"
  fi
}

read_list() { [ -s "$1" ] && tr ':' '\n' < "$1" | grep -v '^$' || true; }
while read -r f; do [ -n "$f" ] && unpack_aar "$f" "$CLASSES_DIR"; done < <(read_list "$AAR_MAIN_LIST")
while read -r f; do [ -n "$f" ] && unpack_aar "$f" "$TEST_CLASSES_DIR"; done < <(read_list "$AAR_TEST_LIST")

# aapt1 wants every @id/x to exist before use (aapt2 does not): declare all ids seen anywhere.
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  for ((i = 1; i < ${#RES_ARGS[@]}; i += 2)); do
    grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "${RES_ARGS[$i]}" || true
  done | sed -E 's#@\+?id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$A/ids/res/values/ids.xml"
RES_ARGS+=(-S "$A/ids/res")

M="$A/AndroidManifest.xml"
cp "$MANIFEST" "$M"

ASSET_ARGS=()
[ -n "${ASSETS_DIR:-}" ] && [ -d "$ASSETS_DIR" ] && ASSET_ARGS=(-A "$ASSETS_DIR")
EXTRA_ARGS=()
[ -n "${EXTRA_PACKAGES:-}" ] && EXTRA_ARGS=(--extra-packages "$EXTRA_PACKAGES")

set -x
"$AAPT" package -f -m --auto-add-overlay --no-crunch \
  -M "$M" -I "$FRAMEWORK_APK" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -J "$GEN" --output-text-symbols "$A" -F "$A/resources.ap_" "${EXTRA_ARGS[@]}"
{ set +x; } 2>/dev/null
# aapt's R.java is ~85% javadoc; strip it (kapt and javac parse every copy)
IFS=':' read -r -a OWN <<< "$APP_PACKAGE:${EXTRA_PACKAGES:-}"
for pkg in "${OWN[@]}"; do
  f="$GEN/${pkg//.//}/R.java"
  [ -f "$f" ] && perl -0pi -e 's#/\*.*?\*/##gs; s#\n\s*\n#\n#g' "$f"
done

# One small R class per AAR package: the AAR's own symbols (its R.txt) with the ids of the app's table.
IFS=':' read -r -a SKIP <<< "$APP_PACKAGE:${EXTRA_PACKAGES:-}"
for pkg in "${LIB_ORDER[@]}"; do
  for s in "${SKIP[@]}"; do [ "$s" = "$pkg" ] && continue 2; done
  dir="$GEN/${pkg//.//}"
  mkdir -p "$dir"
  # shellcheck disable=SC2086
  cat ${LIB_RTXT[$pkg]} | sort -u | awk -v pkg="$pkg" -v appR="$A/R.txt" '
    BEGIN { while ((getline l < appR) > 0) { split(l, f, " "); v[f[2] " " f[3]] = l } }
    {
      k = $2 " " $3
      if (!(k in v)) { miss++; next }
      l = v[k]; split(l, f, " ")
      if (f[1] == "int[]") decl = "public static final int[] " f[3] " = " substr(l, index(l, "{")) ";"
      else decl = "public static final int " f[3] " = " f[4] ";"
      if (!(f[2] in body)) { types[++nt] = f[2]; body[f[2]] = "" }
      body[f[2]] = body[f[2]] "    " decl "\n"
    }
    END {
      printf "/* generated by android-prep.sh from the AAR R.txt */\npackage %s;\n\npublic final class R {\n  private R() {}\n", pkg
      for (i = 1; i <= nt; i++) printf "  public static final class %s {\n    private %s() {}\n%s  }\n", types[i], types[i], body[types[i]]
      print "}"
      if (miss) printf "android-prep: %s: %d symbols of its R.txt are not in the app table (left out)\n", pkg, miss > "/dev/stderr"
    }' > "$dir/R.java"
done
echo "android-prep: $(( ${#RES_ARGS[@]} / 2 )) res dirs, R for $APP_PACKAGE${EXTRA_PACKAGES:+:$EXTRA_PACKAGES} and ${#LIB_ORDER[@]} AAR packages"
