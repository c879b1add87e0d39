/* Stands in for the Blu-ray player's hardware/firmware front end around libbluray: disc reading at play speed, the remote, the screen. */
/* Usage: drive DISC_DIR [COMMAND_FILE]   (commands from stdin if no file; env PROFILE=6 = UHD player)
 * Prints "EVENT <NAME> <param>" per libbluray event, "LOG <line>" per debug/Xlet message line, "CMD <command>" per command.
 * Commands: key NAME | wait MS | rate pause|normal|fast | audio N | subtitle N on|off | shot FILE.png | quit */
#include <libbluray/bluray.h>
#include <libbluray/keys.h>
#include <libbluray/log_control.h>
#include <libbluray/overlay.h>
#include <libbluray/player_settings.h>
#include <fcntl.h>
#include <limits.h>
#include <poll.h>
#include <pthread.h>
#include <stdarg.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>
#include <unistd.h>

#define W 1920
#define H 1080

static pthread_mutex_t out_lock = PTHREAD_MUTEX_INITIALIZER, fb_lock = PTHREAD_MUTEX_INITIALIZER;
static uint32_t work[W * H], shown[W * H]; /* IG plane being drawn / as last flushed */
static BLURAY *bd;

static void out(const char *fmt, ...)
{
    va_list ap;
    pthread_mutex_lock(&out_lock);
    va_start(ap, fmt);
    vprintf(fmt, ap);
    va_end(ap);
    fflush(stdout);
    pthread_mutex_unlock(&out_lock);
}

static void log_cb(const char *msg) /* one message, maybe several lines; called from many threads */
{
    pthread_mutex_lock(&out_lock);
    while (*msg) {
        const char *e = strchr(msg, '\n');
        int n = e ? (int)(e - msg) : (int)strlen(msg);
        if (n)
            printf("LOG %.*s\n", n, msg);
        msg += n + (e != NULL);
    }
    fflush(stdout);
    pthread_mutex_unlock(&out_lock);
}

static void overlay_cb(void *h, const BD_ARGB_OVERLAY *const ov)
{
    (void)h;
    if (!ov || ov->plane != BD_OVERLAY_IG)
        return;
    pthread_mutex_lock(&fb_lock);
    if (ov->cmd == BD_ARGB_OVERLAY_INIT || ov->cmd == BD_ARGB_OVERLAY_CLOSE) {
        memset(work, 0, sizeof work);
        if (ov->cmd == BD_ARGB_OVERLAY_CLOSE)
            memset(shown, 0, sizeof shown);
    } else if (ov->cmd == BD_ARGB_OVERLAY_DRAW) {
        int w = ov->x + ov->w > W ? W - ov->x : ov->w;
        for (int r = 0; w > 0 && r < ov->h && ov->y + r < H; r++)
            memcpy(&work[(ov->y + r) * W + ov->x], ov->argb + r * ov->stride, 4 * w);
    } else if (ov->cmd == BD_ARGB_OVERLAY_FLUSH) {
        memcpy(shown, work, sizeof shown);
    }
    pthread_mutex_unlock(&fb_lock);
}

/* ---- PNG: RGB 8 bit, zlib stream of stored deflate blocks ---- */
static uint32_t crc_tab[256];
static uint32_t crc(uint32_t c, const uint8_t *p, size_t n)
{
    if (!crc_tab[1])
        for (uint32_t i = 0; i < 256; i++) {
            uint32_t v = i;
            for (int k = 0; k < 8; k++)
                v = v & 1 ? 0xEDB88320u ^ (v >> 1) : v >> 1;
            crc_tab[i] = v;
        }
    c = ~c;
    while (n--)
        c = crc_tab[(c ^ *p++) & 0xFF] ^ (c >> 8);
    return ~c;
}
static void put32(uint8_t *p, uint32_t v) { p[0] = v >> 24; p[1] = v >> 16; p[2] = v >> 8; p[3] = v; }
static void chunk(FILE *f, const char *type, const uint8_t *data, uint32_t n)
{
    uint8_t b[4];
    put32(b, n);
    fwrite(b, 1, 4, f);
    fwrite(type, 1, 4, f);
    fwrite(data, 1, n, f);
    put32(b, crc(crc(0, (const uint8_t *)type, 4), data, n));
    fwrite(b, 1, 4, f);
}
static int write_png(const char *path)
{
    size_t raw_n = (size_t)H * (1 + 3 * W), nblk = (raw_n + 65534) / 65535;
    uint8_t *raw = malloc(raw_n), *z = malloc(2 + raw_n + 5 * nblk + 4), *q = z;
    uint8_t ihdr[13] = {0, 0, 0, 0, 0, 0, 0, 0, 8, 2, 0, 0, 0};
    FILE *f = fopen(path, "wb");
    if (!raw || !z || !f) {
        free(raw); free(z);
        if (f) fclose(f);
        return -1;
    }
    pthread_mutex_lock(&fb_lock);
    for (size_t y = 0, o = 0; y < H; y++) { /* composite over black: rgb * a / 255 */
        raw[o++] = 0;
        for (int x = 0; x < W; x++) {
            uint32_t p = shown[y * W + x], a = p >> 24;
            raw[o++] = ((p >> 16) & 255) * a / 255;
            raw[o++] = ((p >> 8) & 255) * a / 255;
            raw[o++] = (p & 255) * a / 255;
        }
    }
    pthread_mutex_unlock(&fb_lock);
    uint32_t s1 = 1, s2 = 0;
    for (size_t i = 0; i < raw_n; i++) {
        s1 = (s1 + raw[i]) % 65521;
        s2 = (s2 + s1) % 65521;
    }
    *q++ = 0x78; *q++ = 0x01;
    for (size_t i = 0; i < raw_n; i += 65535) {
        size_t n = raw_n - i < 65535 ? raw_n - i : 65535;
        *q++ = i + n == raw_n; /* BFINAL, BTYPE 00 = stored */
        *q++ = n; *q++ = n >> 8; *q++ = ~n; *q++ = ~n >> 8;
        memcpy(q, raw + i, n);
        q += n;
    }
    put32(q, (s2 << 16) | s1);
    q += 4;
    put32(ihdr, W);
    put32(ihdr + 4, H);
    fwrite("\x89PNG\r\n\x1a\n", 1, 8, f);
    chunk(f, "IHDR", ihdr, 13);
    chunk(f, "IDAT", z, q - z);
    chunk(f, "IEND", NULL, 0);
    free(raw);
    free(z);
    return fclose(f);
}

/* ---- playback state: paced reading ---- */
static BLURAY_TITLE_INFO *pl;   /* current playlist */
static double bps, budget;     /* playlist bytes per second; bytes allowed to read now */
static int reading, still, mult = 1, item, eot; /* eot: 0 playing, 1 extra read due, 2 done */

static void on_event(const BD_EVENT *ev)
{
    if (ev->event == BD_EVENT_NONE)
        return;
    out("EVENT %s %u\n", bd_event_name(ev->event), ev->param);
    switch (ev->event) {
    case BD_EVENT_PLAYLIST:
        if (pl)
            bd_free_title_info(pl);
        pl = bd_get_playlist_info(bd, ev->param, 0);
        bps = pl && pl->duration ? bd_get_title_size(bd) * 90000.0 / pl->duration : 0;
        reading = 1, eot = 0, budget = 0, item = 0, mult = 1; /* a new playlist starts at normal speed */
        break;
    case BD_EVENT_PLAYITEM: item = ev->param; break;
    case BD_EVENT_STILL: still = ev->param, budget = 0; break;
    case BD_EVENT_SEEK: if (pl) reading = 1, eot = 0; break;
    case BD_EVENT_PLAYLIST_STOP: reading = 0; break;
    case BD_EVENT_END_OF_TITLE:
        reading = 0;
        if (!eot)
            eot = 1;
        break;
    }
}

static void play_tick(double dt)
{
    static unsigned char buf[6144];
    BD_EVENT ev;
    if (eot == 1) { /* only this read delivers END_OF_PLAYLIST to BD-J */
        eot = 2;
        bd_read_ext(bd, buf, sizeof buf, &ev);
        on_event(&ev);
    }
    if (!reading || still || !mult || !bps) {
        budget = 0;
        return;
    }
    budget += dt * bps * mult;
    if (budget > 4 * 6144)
        budget = 4 * 6144;
    int got = 0;
    for (int i = 0; i < 64 && reading && !still && budget >= 192; i++) {
        int n = (int)budget / 192 * 192;
        int r = bd_read_ext(bd, buf, n > 6144 ? 6144 : n, &ev);
        on_event(&ev);
        if (r > 0)
            budget -= r, got = 1;
        else if (r < 0 || ev.event == BD_EVENT_NONE)
            break;
    }
    if (got && pl && item < (int)pl->clip_count) /* PSR8 follows what was read */
        bd_set_scr(bd, pl->clips[item].in_time + bd_tell_time(bd) - pl->clips[item].start_time);
}

/* ---- commands ---- */
static const struct { const char *name; uint32_t vk; } keys[] = {
    {"UP", BD_VK_UP}, {"DOWN", BD_VK_DOWN}, {"LEFT", BD_VK_LEFT}, {"RIGHT", BD_VK_RIGHT},
    {"ENTER", BD_VK_ENTER}, {"POPUP", BD_VK_POPUP}, {"RED", BD_VK_RED}, {"GREEN", BD_VK_GREEN},
    {"YELLOW", BD_VL_YELLOW}, {"BLUE", BD_VK_BLUE}};

static double now_s(void)
{
    struct timespec t;
    clock_gettime(CLOCK_MONOTONIC, &t);
    return t.tv_sec + t.tv_nsec / 1e9;
}

static int in_fd, in_eof;
static char in_buf[4096];
static size_t in_len;

static char *next_line(void) /* a complete command line, or NULL (none yet / end of input) */
{
    static char line[sizeof in_buf + 1];
    for (;;) {
        char *nl = memchr(in_buf, '\n', in_len);
        if (nl || (in_eof && in_len) || in_len == sizeof in_buf) {
            size_t n = nl ? (size_t)(nl - in_buf) : in_len;
            memcpy(line, in_buf, n);
            line[n] = 0;
            in_len -= n + (nl != NULL);
            memmove(in_buf, in_buf + n + (nl != NULL), in_len);
            return line;
        }
        struct pollfd p = {in_fd, POLLIN, 0};
        if (in_eof || poll(&p, 1, 0) <= 0)
            return NULL;
        ssize_t r = read(in_fd, in_buf + in_len, sizeof in_buf - in_len);
        if (r <= 0)
            in_eof = 1;
        else
            in_len += r;
    }
}

static void quit(void)
{
    out("CMD quit\n");
    bd_close(bd);
    exit(0);
}

static double run_command(char *line) /* returns seconds to wait before the next command */
{
    char a[4096] = "", b[16] = "";
    for (size_t n = strlen(line); n && (line[n - 1] == '\r' || line[n - 1] == ' ' || line[n - 1] == '\t');)
        line[--n] = 0;
    if (!line[0] || line[0] == '#')
        return 0;
    if (!strcmp(line, "quit"))
        quit();
    out("CMD %s\n", line);
    int n = sscanf(line, "%*s %4095s %15s", a, b);
    if (!strncmp(line, "key ", 4) && n >= 1) {
        uint32_t vk = a[0] >= '0' && a[0] <= '9' && !a[1] ? (uint32_t)(a[0] - '0') : UINT32_MAX;
        for (size_t i = 0; i < sizeof keys / sizeof keys[0]; i++)
            if (!strcmp(a, keys[i].name))
                vk = keys[i].vk;
        if (vk != UINT32_MAX)
            return bd_user_input(bd, -1, vk), 0;
    } else if (!strncmp(line, "wait ", 5) && n >= 1) {
        return atof(a) / 1000;
    } else if (!strncmp(line, "rate ", 5) && n >= 1) {
        int m = !strcmp(a, "pause") ? 0 : !strcmp(a, "normal") ? 1 : !strcmp(a, "fast") ? 2 : -1;
        if (m >= 0) {
            if (bd_set_rate(bd, m * BLURAY_RATE_NORMAL) < 0)
                out("ERROR bd_set_rate failed (no playlist)\n");
            else
                mult = m; /* read at that multiple of the playlist's byte rate */
            return 0;
        }
    } else if (!strncmp(line, "audio ", 6) && n >= 1) {
        return bd_select_stream(bd, BLURAY_AUDIO_STREAM, atoi(a), 1), 0;
    } else if (!strncmp(line, "subtitle ", 9) && n == 2) {
        return bd_select_stream(bd, BLURAY_PG_TEXTST_STREAM, atoi(a), !strcmp(b, "on")), 0;
    } else if (!strncmp(line, "shot ", 5) && n >= 1) {
        if (write_png(a))
            out("ERROR cannot write %s\n", a);
        return 0;
    }
    out("ERROR bad command: %s\n", line);
    return 0;
}

int main(int argc, char **argv)
{
    char disc[PATH_MAX];
    if (argc < 2 || !realpath(argv[1], disc)) {
        fprintf(stderr, "usage: %s DISC_DIR [COMMAND_FILE]\n", argv[0]);
        return 2;
    }
    if (argc > 2 && (in_fd = open(argv[2], O_RDONLY)) < 0) {
        perror(argv[2]);
        return 2;
    }
    bd_set_debug_handler(log_cb);
    bd_set_debug_mask(DBG_CRIT | DBG_BDJ);
    if (!(bd = bd_open(disc, NULL))) {
        out("ERROR cannot open disc %s\n", disc);
        return 3;
    }
    const BLURAY_DISC_INFO *di = bd_get_disc_info(bd);
    out("DISC %s bluray=%d bdj=%d bdj_handled=%d jvm=%d first_play=%d titles=%u\n", disc, di->bluray_detected,
        di->bdj_detected, di->bdj_handled, di->libjvm_detected, di->first_play_supported, di->num_titles);
    if (!di->bdj_handled) {
        out("ERROR BD-J not handled (JVM or libbluray .jar not found)\n");
        bd_close(bd);
        return 4;
    }
    const char *prof = getenv("PROFILE");
    if (prof && !strcmp(prof, "6"))
        bd_set_player_setting(bd, BLURAY_PLAYER_SETTING_PLAYER_PROFILE, BLURAY_PLAYER_PROFILE_6_v3_0);
    bd_register_argb_overlay_proc(bd, NULL, overlay_cb, NULL);
    bd_get_event(bd, NULL);
    if (bd_play(bd) <= 0) {
        out("ERROR bd_play failed\n");
        bd_close(bd);
        return 5;
    }
    double last = now_s(), resume = 0;
    for (;;) {
        double t = now_s();
        BD_EVENT ev;
        while (bd_get_event(bd, &ev))
            on_event(&ev);
        play_tick(t - last);
        last = t;
        while (t >= resume) {
            char *line = next_line();
            if (!line) {
                if (in_eof)
                    quit();
                break;
            }
            resume = t + run_command(line);
        }
        usleep(20000);
    }
}
