#!/usr/bin/env python3
# Builds src/main/assets/databases/chinese.db (the dictionary that AssetDatabaseHelper copies to the
# database `chinese`) from the SQL text beside it. Run after editing chinese.sql.
import os
import sqlite3

here = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "src", "main", "assets", "databases")
target = os.path.join(here, "chinese.db")
with open(os.path.join(here, "chinese.sql"), encoding="utf-8") as f:
    sql = f.read()
if os.path.exists(target):
    os.remove(target)
db = sqlite3.connect(target)
db.executescript(sql)
db.commit()
db.execute("VACUUM")
db.close()
