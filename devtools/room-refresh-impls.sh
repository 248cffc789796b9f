#!/bin/bash
# Dev-time only: after an entity or a DAO interface changed (e.g. after a merge), brings the generated
# Room code in the tree up to date with Room 2.6.1's own output:
#  - every XDao_Impl that is not one of the first commit's checked-in _Impl classes is replaced by the
#    processor's (room-generate-schema.sh), with room-paging's LimitOffsetPagingSource pointed at
#    models.room.dao.LimitOffsetPagingSource (room-paging is not served);
#  - BratevexDatabase_Impl.createOpenHelper (CREATE TABLE statements, identity hash, validation) is
#    replaced by the processor's; the rest of that class is left as it is.
# The tree must compile first (a broken _Impl can be moved aside, the copy only needs the classes).
# Usage: devtools/room-refresh-impls.sh [outdir]   (default /tmp/room-gen)
set -e
cd "$(dirname "$0")/.."
OUT=${1:-/tmp/room-gen}
bash devtools/room-generate-schema.sh "$OUT"
FIRST=$(git rev-list --max-parents=0 HEAD | tail -1)
python3 - "$OUT" "$(git ls-tree -r --name-only "$FIRST" src/main/java/com/bratevex/models/room/dao | grep '_Impl.java$' | tr '\n' ' ')" <<'PY'
import os, sys
out, checked = sys.argv[1], set(sys.argv[2].split())
gen = os.path.join(out, 'src')
main = 'src/main/java'
n = 0
for d, _, files in os.walk(os.path.join(gen, 'com/bratevex/models/room/dao')):
    for f in files:
        rel = os.path.relpath(os.path.join(d, f), gen)
        if os.path.join(main, rel) in checked:
            continue
        s = open(os.path.join(d, f)).read().replace(
            'import androidx.room.paging.LimitOffsetPagingSource;',
            'import com.bratevex.models.room.dao.LimitOffsetPagingSource;')
        open(os.path.join(main, rel), 'w').write(s)
        n += 1
db = 'com/bratevex/models/room/database/BratevexDatabase_Impl.java'
def helper(s):
    i = s.index('  protected SupportSQLiteOpenHelper createOpenHelper(')
    return i, s.index('\n  @Override\n', i)
cur, new = open(os.path.join(main, db)).read(), open(os.path.join(gen, db)).read()
ci, cj = helper(cur)
gi, gj = helper(new)
open(os.path.join(main, db), 'w').write(cur[:ci] + new[gi:gj] + cur[cj:])
print('%d DAO _Impl written; createOpenHelper replaced; Room errors left: see %s/log.txt' % (n, out))
PY
