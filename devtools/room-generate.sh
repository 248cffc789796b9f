#!/bin/bash
# Dev-time only (never part of the build): runs Room 2.6.1's own annotation processor once over the
# compiled models in target/classes and writes Room's generated Java (BratevexDatabase_Impl, the
# XDao_Impl classes) and the schema JSON to a scratch folder, for copying the missing *_Impl classes
# into src/main/java by hand. javac processes the compiled classes by name (-proc:only), so no kapt
# is needed; Room reads Kotlin parameter names from the classes' Kotlin metadata (see MetadataVersion.java).
# Needs: `mvn -B -o -q compile` done first; network or ~/.m2 holding room-compiler 2.6.1's dependencies.
# The DAO _Impl classes in the tree come from devtools/room-generate-schema.sh, which runs this on a copy
# whose DAO queries name the schema's tables.
# Usage: devtools/room-generate.sh [outdir]   (default /tmp/room-gen)
set -e
cd "$(dirname "$0")/.."
OUT=${1:-/tmp/room-gen}
rm -rf "$OUT" && mkdir -p "$OUT"/{src,cls,schema}
cat > "$OUT/rc-pom.xml" <<'POM'
<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>devtools</groupId><artifactId>room-compiler-path</artifactId><version>1</version>
<dependencies><dependency><groupId>androidx.room</groupId><artifactId>room-compiler</artifactId><version>2.6.1</version></dependency></dependencies></project>
POM
export MAVEN_OPTS="-Xmx3g -Xss8m"
mvn -B -q -f "$OUT/rc-pom.xml" dependency:build-classpath -Dmdep.outputFile="$OUT/processorpath.txt" >/dev/null
mvn -B -o -q dependency:build-classpath -Dmdep.outputFile="$OUT/deps.txt" >/dev/null
# The checked-in *_Impl classes are left out of the input so Room writes every one afresh.
cp -r target/classes "$OUT/in"
find "$OUT/in/com/bratevex/models" -name "*_Impl*.class" -delete
# Room 2.6.1 reads Kotlin metadata only up to 2.0.0 (kotlinc 2.2 writes 2.2.0): lower it in the copy.
ASM=$(find ~/.m2/repository/org/ow2/asm/asm -name "asm-9.7.jar" | head -1)
java -cp "$ASM" devtools/MetadataVersion.java "$OUT/in/com/bratevex"
ANDROID_ALL=$(find ~/.m2/repository/org/robolectric/android-all -name "android-all-15*.jar" | head -1)
# Kotlin's own jars (stdlib, kotlinx) carry the newer metadata too: unpacked and lowered the same way.
JARS=""
for jar in $(tr ':' '\n' < "$OUT/deps.txt" | grep -v '\.aar$'); do
  case "$(basename "$jar")" in
    kotlin-stdlib*|kotlinx-*)
      dir="$OUT/kjars/$(basename "$jar" .jar)"; mkdir -p "$dir"; (cd "$dir" && unzip -qo "$jar")
      java -cp "$ASM" devtools/MetadataVersion.java "$dir"; JARS="$JARS:$dir";;
    *) JARS="$JARS:$jar";;
  esac
done
CP="$OUT/in$JARS:$ANDROID_ALL"
javac -J-Xmx3g -proc:only -implicit:none -XprintRounds -Xmaxerrs 5000 \
  -processor androidx.room.RoomProcessor -processorpath "$(cat "$OUT/processorpath.txt")" \
  -cp "$CP" -s "$OUT/src" -d "$OUT/cls" \
  -Aroom.schemaLocation="$OUT/schema" -Aroom.incremental=false \
  com.bratevex.models.room.database.BratevexDatabase > "$OUT/log.txt" 2>&1 || true
echo "errors: $(grep -c 'error:' "$OUT/log.txt")  generated: $(find "$OUT/src" -name '*.java' | wc -l)  log: $OUT/log.txt"
