# Stands in for the film content of the real disc: writes one playlist, clip info and (empty) stream per title.
"""Usage: gendisc.py TITLES_FILE DISC_DIR

Per title line "id playlist seconds chapters audio subtitles" writes
BDMV/PLAYLIST/0000N.mpls, BDMV/CLIPINF/0000N.clpi and BDMV/STREAM/0000N.m2ts
(N = playlist number): 1 video stream, the AC-3 audio streams, the PG streams,
one entry mark per chapter start, 32 null TS packets (6144 bytes) per second.
"""
import os
import struct
import sys

IN_TIME = 1800 * 256  # 45 kHz ticks, on a 256-tick boundary (10.24 s)


def u8(v): return struct.pack('>B', v)
def u16(v): return struct.pack('>H', v)
def u32(v): return struct.pack('>I', v)


def streams(audio, pg):
    """(PID, 5-byte MPLS attributes, 21-byte CLPI coding info) per stream, in STN order."""
    s = [(0x1011, b'\x1b\x61\x00\x00\x00', b'\x1b\x61\x30')]
    s += [(0x1100 + i, b'\x81\x31' + l.encode(), b'\x81\x31' + l.encode()) for i, l in enumerate(audio)]
    s += [(0x1200 + i, b'\x90' + l.encode() + b'\x00', b'\x90' + l.encode() + b'\x00') for i, l in enumerate(pg)]
    return [(pid, attr, info.ljust(21, b'\x00')) for pid, attr, info in s]


def mpls(name, secs, chapters, audio, pg):
    """Playlist: one PlayItem over the whole clip, one entry mark per chapter start (s)."""
    st = streams(audio, pg)
    stn = u16(0) + bytes([1, len(audio), len(pg), 0, 0, 0, 0, 0]) + u32(0)
    for pid, attr, _ in st:
        stn += u8(9) + u8(1) + u16(pid) + bytes(6) + u8(5) + attr
    out_time = IN_TIME + 45000 * secs
    item = (name.encode() + b'M2TS' + u16(0x0001) + u8(0) + u32(IN_TIME) + u32(out_time)
            + bytes(8) + u8(0) + u8(0) + u16(0) + u16(len(stn)) + stn)
    playlist = u16(0) + u16(1) + u16(0) + u16(len(item)) + item
    marks = u16(len(chapters))
    for c in chapters:
        marks += u8(0) + u8(1) + u16(0) + u32(IN_TIME + c * 45000) + u16(0xFFFF) + u32(0)
    app = u8(0) + u8(1) + u16(0) + bytes(8) + u16(0)
    mark_start = 58 + 4 + len(playlist)
    head = b'MPLS0200' + u32(58) + u32(mark_start) + u32(0) + bytes(20)
    return head + u32(len(app)) + app + u32(len(playlist)) + playlist + u32(len(marks)) + marks


def clpi(n, audio, pg):
    """Clip info for n seconds: 32 packets a second, one EP-map entry a second on the video PID."""
    st = streams(audio, pg)
    clip_info = u16(0) + u8(1) + u8(1) + u32(0) + u32(49152) + u32(32 * n) + bytes(128) + u16(0)
    seq = u8(0) + u8(1) + u32(0) + u8(1) + u8(0) + u16(0x1001) + u32(0) + u32(IN_TIME) + u32(IN_TIME + 45000 * n)
    prog = u8(0) + u8(1) + u32(0) + u16(0x0100) + u8(len(st)) + u8(0)
    for pid, _, info in st:
        prog += u16(pid) + u8(21) + info
    coarse = fine = b''
    for k in range(n):
        pts, spn = 2 * (IN_TIME + 45000 * k), 32 * k
        coarse += u32((k << 14) | ((pts >> 19) & 0x3FFF)) + u32(spn)
        fine += u32((((pts >> 9) & 0x7FF) << 17) | (spn & 0x1FFFF))
    # PID(16) | reserved(10) | EP_stream_type(4) | coarse(16) | fine(18) | start(32), packed by bits
    ep_entry = ((0x1011 << 80) | (1 << 66) | (n << 50) | (n << 32) | 14).to_bytes(12, 'big')
    cpi = u16(0x0001) + u8(0) + u8(1) + ep_entry + u32(4 + 8 * n) + coarse + fine
    seq_start = 40 + 4 + len(clip_info)
    prog_start = seq_start + 4 + len(seq)
    cpi_start = prog_start + 4 + len(prog)
    mark_start = cpi_start + 4 + len(cpi)
    head = b'HDMV0200' + u32(seq_start) + u32(prog_start) + u32(cpi_start) + u32(mark_start) + u32(0) + bytes(12)
    return (head + u32(len(clip_info)) + clip_info + u32(len(seq)) + seq + u32(len(prog)) + prog
            + u32(len(cpi)) + cpi + u32(0))


def m2ts(secs):
    null = b'\x47\x1f\xff\x10' + b'\xff' * 184
    return b''.join(u32((i * 27000000 // 32) % (1 << 30)) + null for i in range(32 * secs))


def main(titles, disc):
    for line in open(titles):
        f = line.split()
        if not f or f[0].startswith('#'):
            continue
        name = '%05d' % int(f[1])
        secs, chapters = int(f[2]), [int(c) for c in f[3].split(',')]
        audio = f[4].split(',')
        pg = [] if f[5] == '-' else f[5].split(',')
        for sub, ext, data in (('PLAYLIST', 'mpls', mpls(name, secs, chapters, audio, pg)),
                               ('CLIPINF', 'clpi', clpi(secs, audio, pg)),
                               ('STREAM', 'm2ts', m2ts(secs))):
            os.makedirs(os.path.join(disc, 'BDMV', sub), exist_ok=True)
            with open(os.path.join(disc, 'BDMV', sub, name + '.' + ext), 'wb') as out:
                out.write(data)


if __name__ == '__main__':
    main(sys.argv[1], sys.argv[2])
