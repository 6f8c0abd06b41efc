#!/usr/bin/env python3
"""Swaps two resource type ids of the app package (0x7f) in a package built by aapt, and in its R.java files.

aapt (the Debian one) insists that type 1 is `attr`, but the code's numeric ids put `anim` at 0x7f01 and `attr` at
0x7f04. prepare-build.sh therefore builds with the two types' ids exchanged in public.xml, and this script exchanges
them back everywhere an id is stored: type and type-spec chunks, the type name pool, references and attribute
references in values, bag keys and parents in resources.arsc, the resource maps and typed attribute values of each
compiled XML file, and the literals of R.java.

usage: swap-res-types.py <package.ap_> <R source dir> <type a> <type b>     (types as numbers, e.g. 1 4)
"""
import os, re, struct, sys, zipfile

PKG = 0x7f
REF_TYPES = (0x01, 0x02, 0x07, 0x08)  # reference, attribute, dynamic reference, dynamic attribute


def swapper(a, b):
    def swap(v):
        if v >> 24 == PKG:
            t = (v >> 16) & 0xff
            if t == a:
                return (v & 0xff00ffff) | (b << 16)
            if t == b:
                return (v & 0xff00ffff) | (a << 16)
        return v
    return swap


def patch_u32(buf, off, swap):
    struct.pack_into("<I", buf, off, swap(struct.unpack_from("<I", buf, off)[0]))


def patch_value(buf, off, swap):
    """Res_value: size u16, res0 u8, dataType u8, data u32."""
    if buf[off + 3] in REF_TYPES:
        patch_u32(buf, off + 4, swap)


def patch_arsc(buf, a, b, swap):
    _, header_size, _ = struct.unpack_from("<HHI", buf, 0)
    pos = header_size
    while pos < len(buf):
        ctype, chsize, csize = struct.unpack_from("<HHI", buf, pos)
        if ctype == 0x0200:  # package
            pkg_id = struct.unpack_from("<I", buf, pos + 8)[0]
            type_strings = struct.unpack_from("<I", buf, pos + 8 + 4 + 256)[0]
            if pkg_id == PKG:
                swap_pool_entries(buf, pos + type_strings, a - 1, b - 1)
            p = pos + chsize
            while p < pos + csize:
                t, hs, s = struct.unpack_from("<HHI", buf, p)
                if pkg_id == PKG and t in (0x0201, 0x0202):  # type, type spec
                    tid = buf[p + 8]
                    buf[p + 8] = b if tid == a else a if tid == b else tid
                if t == 0x0201:
                    patch_type_chunk(buf, p, hs, swap)
                p += s
        pos += csize


def swap_pool_entries(buf, pool, i, j):
    """Exchanges strings i and j of a string pool by exchanging their offsets."""
    count = struct.unpack_from("<I", buf, pool + 8)[0]
    hs = struct.unpack_from("<H", buf, pool + 2)[0]
    if max(i, j) >= count:
        return
    oi, oj = pool + hs + 4 * i, pool + hs + 4 * j
    vi, vj = struct.unpack_from("<I", buf, oi)[0], struct.unpack_from("<I", buf, oj)[0]
    struct.pack_into("<I", buf, oi, vj)
    struct.pack_into("<I", buf, oj, vi)


def patch_type_chunk(buf, p, hs, swap):
    count, entries_start = struct.unpack_from("<II", buf, p + 12)
    for k in range(count):
        off = struct.unpack_from("<I", buf, p + hs + 4 * k)[0]
        if off == 0xFFFFFFFF:
            continue
        e = p + entries_start + off
        size, flags = struct.unpack_from("<HH", buf, e)
        if flags & 0x0001:  # complex: a bag
            patch_u32(buf, e + 8, swap)  # parent
            n = struct.unpack_from("<I", buf, e + 12)[0]
            m = e + size
            for _ in range(n):
                patch_u32(buf, m, swap)  # key (an attribute id)
                patch_value(buf, m + 4, swap)
                m += 12
        else:
            patch_value(buf, e + size, swap)


def patch_xml(buf, swap):
    if len(buf) < 8 or struct.unpack_from("<H", buf, 0)[0] != 0x0003:
        return False
    pos = struct.unpack_from("<H", buf, 2)[0]
    while pos < len(buf):
        ctype, chsize, csize = struct.unpack_from("<HHI", buf, pos)
        if ctype == 0x0180:  # resource map
            for q in range(pos + chsize, pos + csize, 4):
                patch_u32(buf, q, swap)
        elif ctype == 0x0102:  # start element
            ext = pos + chsize
            attr_start, attr_size, attr_count = struct.unpack_from("<HHH", buf, ext + 8)
            for k in range(attr_count):
                patch_value(buf, ext + attr_start + k * attr_size + 12, swap)
        pos += csize
    return True


def main():
    apk, rdir, a, b = sys.argv[1], sys.argv[2], int(sys.argv[3]), int(sys.argv[4])
    swap = swapper(a, b)
    tmp = apk + ".tmp"
    with zipfile.ZipFile(apk) as zin, zipfile.ZipFile(tmp, "w") as zout:
        for info in zin.infolist():
            data = bytearray(zin.read(info))
            if info.filename == "resources.arsc":
                patch_arsc(data, a, b, swap)
            elif info.filename.endswith(".xml"):
                patch_xml(data, swap)
            zout.writestr(info, bytes(data))
    os.replace(tmp, apk)

    def repl(m):
        return "0x%08x" % swap(int(m.group(0), 16))
    for d, _, files in os.walk(rdir):
        for f in files:
            if f == "R.java":
                path = os.path.join(d, f)
                text = open(path).read()
                open(path, "w").write(re.sub(r"0x7f[0-9a-f]{6}", repl, text))


if __name__ == "__main__":
    main()
