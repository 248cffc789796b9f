#!/bin/bash
# Dev-time only: like room-generate.sh, but on a throw-away copy of the tree in which the DAO queries
# name the schema's tables (devtools/room-subst.py), so Room checks every query against the schema
# and writes each DAO's _Impl with the schema's table names. The checked-in sources stay as they are.
# Usage: devtools/room-generate-schema.sh [outdir]   (default /tmp/room-gen)
set -e
cd "$(dirname "$0")/.."
OUT=${1:-/tmp/room-gen}
COPY=$(mktemp -d /tmp/room-copy.XXXX)
tar cf - --exclude=./target --exclude=./.git . | (cd "$COPY" && tar xf -)
python3 devtools/room-subst.py "$COPY" >/dev/null
export MAVEN_OPTS="-Xmx3g -Xss8m -Dkotlin.daemon.jvm.options=-Xmx10g,-Xss8m"
(cd "$COPY" && mvn -B -o -q compile >/dev/null)
bash "$COPY/devtools/room-generate.sh" "$OUT"
rm -rf "$COPY"
