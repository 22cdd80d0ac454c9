#!/bin/sh
# Writes src/main/res/raw/uc.db (the per-user chat database the app copies on login, version 69)
# from build/uc-schema.sql.
cd "$(dirname "$0")/.." && rm -f src/main/res/raw/uc.db && python3 - <<'PY'
import sqlite3
db = sqlite3.connect('src/main/res/raw/uc.db')
db.execute('PRAGMA page_size = 1024')
db.executescript(open('build/uc-schema.sql').read())
db.execute('PRAGMA user_version = 69')
db.commit()
db.close()
PY
