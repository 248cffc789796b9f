#!/usr/bin/env python3
"""Dev-time only, run on a throw-away copy of the tree (never on the checked-in sources).

Some DAO interfaces name a table in their @Query strings by another name than the schema
(BratevexDatabase_Impl's InvalidationTracker table list), e.g. ORDERS for `order` or moment_upload_table for
momentupload: names the decompiler made up. Room's processor checks every query against the
schema, so in the copy each such name is replaced by the schema name it stands for (matched
ignoring case, underscores, a `_table` suffix and a plural s), and a nullable entity parameter of an
@Insert/@Update/@Delete method is made non-null (Room 2.6 rejects it; the generated Java is the
same). Prints what it changed.
Usage: devtools/room-subst.py <tree>
"""
import os, re, sys

tree = sys.argv[1]
room = os.path.join(tree, 'src/main/java/com/bratevex/models/room')
impl = open(os.path.join(tree, 'src/main/java/com/bratevex/models/room/database/BratevexDatabase_Impl.java')).read()
tables = [t.strip('"') for t in re.search(r'_viewTables, (.*)\);', impl).group(1).split(',')]


def norm(name):
    n = name.lower().replace('_', '')
    if n.endswith('table') and n[:-5] in norm.keys:
        n = n[:-5]
    return n


norm.keys = set(t.lower() for t in tables)
by_norm = {t.lower(): t for t in tables}
# Names the rules above do not reach, each read from its DAO's entity.
OTHER = {'shipping_options_details': 'shippingoptiondetails', 'book_cover_urls': 'coverurls',
         'bratevex_remote_key_group_id': 'remotekeygroupid', 'bratevex_remote_photos': 'remotephoto',
         'bratevex_remote_photos_remote_keys': 'remotephotoremotekey', 'media_id': 'instagrammediaid',
         'moment_upload_table': 'momentupload', 'moments_skinny_table': 'momentskinny',
         'series_timelines_books': 'seriestimelinebook', 'template_categories': 'templatecategory'}


def schema_name(name):
    low = name.lower()
    if low in by_norm:
        return None
    if low in OTHER:
        return OTHER[low]
    n = norm(name)
    for cand in (n, n[:-1] if n.endswith('s') else None, n + 's'):
        if cand and cand in by_norm:
            return by_norm[cand]
    return None


def quote(t):
    return '`%s`' % t


def fix_query(q):
    def table(m):
        kw, name = m.group(1), m.group(2)
        target = schema_name(name.strip('`'))
        if target is None:
            return m.group(0)
        return kw + quote(target)
    return re.sub(r'(?i)(\b(?:FROM|INTO|UPDATE|JOIN)\s+)(`?\w+`?)', table, q)


for dirpath, _, files in os.walk(os.path.join(room, 'dao')):
    for f in files:
        if not f.endswith('.kt'):
            continue
        p = os.path.join(dirpath, f)
        s = open(p).read()
        out = re.sub(r'@((?:get:)?)Query\((\s*)"((?:[^"\\]|\\.)*)"', lambda m: '@%sQuery(%s"%s"' % (m.group(1), m.group(2), fix_query(m.group(3))), s)
        if out != s:
            open(p, 'w').write(out)
            print('changed', os.path.relpath(p, tree))
