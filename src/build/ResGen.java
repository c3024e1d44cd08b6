import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * Builds the game's drawables (images, sounds and data files) from the text sources in a data
 * directory. Usage: {@code java src/build/ResGen.java src/main/data target/generated-res}.
 *
 * Source format (every *.txt file of the data directory; '#' starts a comment):
 *   image NAME [NAME...] = SHAPE     a PNG file per name
 *   sound NAME [NAME...]             a short silent WAV file per name
 *   archive NAME                     starts NAME.bin, an archive (u32 size, u16 count, count x
 *                                    {u32 offset, u32 length}, data)
 *   entry [N] [BYTES]                starts the next archive entry (N identical entries)
 *   raw NAME [BYTES]                 starts NAME.bin, plain bytes
 *   copy NAME FROM                   NAME gets the same bytes as the output FROM
 *   events N                         this entry is an event file with N slots:
 *                                    u8 N, N x {u32 address, u16 size}, then the blocks
 *   block NAME [BYTES]               starts a block of the event file
 *   slot A[-B] NAME                  slots A..B run block NAME (a later line overrides)
 * BYTES:
 *   u8 s8 u16 s16 u32 s32 V...       big-endian numbers (decimal or 0x..)
 *   hex 00 0102 ...                  bytes in hex
 *   "text"                           Shift-JIS text followed by 0x0A
 *   rep N BYTES                      the rest of the line, N times
 *   labels L...                      u16 count, then each label as s16 (event block header)
 *   blob W H OX OY                   the placeholder animation: one W x H module drawn at
 *                                    (OX,OY), one frame, 32 actions, 64 sequence steps
 *   box|disc W H @RRGGBB ["label"]   a PNG: a solid rectangle or ellipse with a centred label
 *                                    ('|' breaks the label into lines)
 *   cells CW CH ROWS @RRGGBB "glyphs"  a PNG sheet of CW x CH cells: ROWS rows of the glyphs, one
 *                                    a cell (number sheets drawn by region)
 * The outputs must be exactly the drawables that R.java lists.
 */
public class ResGen {
    static final Charset SJIS = Charset.forName("Shift_JIS");

    final Map<String, byte[]> out = new TreeMap<>();    // file name -> contents
    String where = "";                                  // file:line, for messages
    String curName;                                     // the open binary output
    ByteArrayOutputStream raw;                          // its bytes when raw
    List<Entry> entries;                                // its entries when an archive
    Entry cur;

    static class Entry {
        int count = 1;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        String[] slots;                                 // event file: block name per slot
        Map<String, ByteArrayOutputStream> blocks;
        ByteArrayOutputStream block;
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        Path data = Path.of(args[0]);
        Path dst = Path.of(args[1], "drawable");
        ResGen g = new ResGen();
        List<Path> sources;
        try (var s = Files.list(data)) {
            sources = s.filter(p -> p.toString().endsWith(".txt")).sorted().toList();
        }
        for (Path p : sources) g.parse(p);
        g.check(data.resolveSibling("java").resolve("syronor/hitpoint/rustgolem/R.java"));
        Files.createDirectories(dst);
        try (var s = Files.list(dst)) {
            for (Path p : s.toList()) Files.delete(p);
        }
        for (var e : g.out.entrySet()) Files.write(dst.resolve(e.getKey()), e.getValue());
        System.out.println("ResGen: " + g.out.size() + " drawables in " + dst);
    }

    /** Every drawable of R.java must be made, and nothing else. */
    void check(Path rJava) throws IOException {
        String r = Files.readString(rJava);
        Matcher cls = Pattern.compile("class drawable \\{(.*?)\\}", Pattern.DOTALL).matcher(r);
        if (!cls.find()) throw new IllegalStateException("no class drawable in " + rJava);
        Set<String> want = new TreeSet<>(), have = new TreeSet<>();
        Matcher m = Pattern.compile("int (\\w+)=").matcher(cls.group(1));
        while (m.find()) want.add(m.group(1));
        for (String f : out.keySet()) have.add(f.substring(0, f.lastIndexOf('.')));
        Set<String> missing = new TreeSet<>(want), extra = new TreeSet<>(have);
        missing.removeAll(have);
        extra.removeAll(want);
        if (!missing.isEmpty() || !extra.isEmpty())
            throw new IllegalStateException("missing " + missing + ", not in R.java " + extra);
    }

    void parse(Path file) throws IOException {
        List<String> lines = Files.readAllLines(file, StandardCharsets.UTF_8);
        for (int n = 0; n < lines.size(); n++) {
            where = file.getFileName() + ":" + (n + 1);
            List<String> t = tokens(lines.get(n));
            try {
                if (!t.isEmpty()) line(t);
            } catch (RuntimeException e) {
                throw e.getMessage() != null && e.getMessage().startsWith(where) ? e : err(e.toString());
            }
        }
        finish();
    }

    static List<String> tokens(String s) {
        List<String> t = new ArrayList<>();
        int i = 0;
        while (i < s.length()) {
            char c = s.charAt(i);
            if (Character.isWhitespace(c)) { i++; continue; }
            if (c == '#') break;
            int j = i + 1;
            if (c == '"') {
                while (j < s.length() && s.charAt(j) != '"') j++;
                j++;
            } else {
                while (j < s.length() && !Character.isWhitespace(s.charAt(j)) && s.charAt(j) != '#') j++;
            }
            t.add(s.substring(i, Math.min(j, s.length())));
            i = j;
        }
        return t;
    }

    void line(List<String> t) throws IOException {
        switch (t.get(0)) {
            case "image" -> {
                int eq = t.indexOf("=");
                if (eq < 2) throw err("image NAME... = SHAPE");
                ByteArrayOutputStream b = new ByteArrayOutputStream();
                bytes(t, eq + 1, b);
                for (String name : t.subList(1, eq)) put(name + ".png", b.toByteArray());
            }
            case "sound" -> { for (String name : t.subList(1, t.size())) put(name + ".wav", wav()); }
            case "archive" -> { finish(); curName = t.get(1); entries = new ArrayList<>(); }
            case "raw" -> { finish(); curName = t.get(1); raw = new ByteArrayOutputStream(); bytes(t, 2, raw); }
            case "copy" -> {
                finish();
                String from = out.keySet().stream().filter(f -> f.startsWith(t.get(2) + "."))
                        .findFirst().orElseThrow(() -> err("no output " + t.get(2)));
                put(t.get(1) + from.substring(from.lastIndexOf('.')), out.get(from));
            }
            case "entry" -> {
                if (entries == null) throw err("entry outside an archive");
                cur = new Entry();
                entries.add(cur);
                int i = 1;
                if (t.size() > 1 && t.get(1).matches("\\d+")) cur.count = ival(t.get(i++));
                bytes(t, i, cur.bytes);
            }
            case "events" -> {
                if (cur == null) throw err("events outside an entry");
                cur.slots = new String[ival(t.get(1))];
                cur.blocks = new LinkedHashMap<>();
            }
            case "block" -> {
                if (cur == null || cur.slots == null) throw err("block outside an event file");
                cur.block = new ByteArrayOutputStream();
                if (cur.blocks.put(t.get(1), cur.block) != null) throw err("block " + t.get(1) + " twice");
                bytes(t, 2, cur.block);
            }
            case "slot" -> {
                String[] r = t.get(1).split("-");
                for (int s = ival(r[0]); s <= ival(r[r.length - 1]); s++) cur.slots[s] = t.get(2);
            }
            default -> bytes(t, 0, sink());
        }
    }

    ByteArrayOutputStream sink() {
        if (raw != null) return raw;
        if (cur == null) throw err("bytes outside an output");
        if (cur.slots == null) return cur.bytes;
        if (cur.block == null) throw err("bytes of an event file outside a block");
        return cur.block;
    }

    /** Writes the byte tokens t[i..] to o. */
    void bytes(List<String> t, int i, ByteArrayOutputStream o) throws IOException {
        String type = null;
        for (; i < t.size(); i++) {
            String s = t.get(i);
            if (s.startsWith("\"")) {
                o.write(str(s).getBytes(SJIS));
                o.write(0x0A);
                continue;
            }
            switch (s) {
                case "u8", "s8", "u16", "s16", "u32", "s32", "hex" -> { type = s; continue; }
                case "rep" -> {
                    ByteArrayOutputStream r = new ByteArrayOutputStream();
                    bytes(t, i + 2, r);
                    for (int k = ival(t.get(i + 1)); k > 0; k--) r.writeTo(o);
                    return;
                }
                case "labels" -> {
                    int n = t.size() - i - 1;
                    write(o, n, 2);
                    for (i++; i < t.size(); i++) write(o, range(num(t.get(i)), -32768, 32767), 2);
                    return;
                }
                case "blob" -> {
                    blob(o, ival(t.get(i + 1)), ival(t.get(i + 2)), ival(t.get(i + 3)), ival(t.get(i + 4)));
                    i += 4;
                    type = null;
                    continue;
                }
                case "box", "disc" -> {
                    boolean labelled = i + 4 < t.size() && t.get(i + 4).startsWith("\"");
                    o.write(png(s.equals("disc"), ival(t.get(i + 1)), ival(t.get(i + 2)), t.get(i + 3),
                            labelled ? str(t.get(i + 4)) : ""));
                    i += labelled ? 4 : 3;
                    type = null;
                    continue;
                }
                case "cells" -> {
                    o.write(cells(ival(t.get(i + 1)), ival(t.get(i + 2)), ival(t.get(i + 3)), t.get(i + 4), str(t.get(i + 5))));
                    i += 5;
                    type = null;
                    continue;
                }
                default -> { }
            }
            if (type == null) throw err("value '" + s + "' without a type");
            switch (type) {
                case "hex" -> {
                    if (s.length() % 2 != 0) throw err("odd hex " + s);
                    for (int k = 0; k < s.length(); k += 2) o.write(Integer.parseInt(s.substring(k, k + 2), 16));
                }
                case "u8" -> write(o, range(num(s), 0, 255), 1);
                case "s8" -> write(o, range(num(s), -128, 127), 1);
                case "u16" -> write(o, range(num(s), 0, 65535), 2);
                case "s16" -> write(o, range(num(s), -32768, 32767), 2);
                case "u32" -> write(o, range(num(s), 0, 0xFFFFFFFFL), 4);
                default -> write(o, range(num(s), Integer.MIN_VALUE, Integer.MAX_VALUE), 4);
            }
        }
    }

    /** The placeholder animation blob of GC_Object.SetAnimeData: 27 + 5 x 32 bytes. */
    void blob(ByteArrayOutputStream o, int w, int h, int ox, int oy) {
        write(o, 1, 1);                                          // 1 module
        write(o, 0, 1); write(o, 0, 1);                          //   at (0,0)
        write(o, range(w, 1, 255), 1); write(o, range(h, 1, 255), 1);
        write(o, 0, 1);                                          // no module exceptions
        write(o, 1, 1);                                          // 1 frame:
        write(o, 0, 2); write(o, 1, 1); write(o, 0, 4);          //   sprites 0..0, no rects
        write(o, 1, 2);                                          // 1 sprite:
        write(o, 0, 1); write(o, range(ox, -32768, 32767), 2);    // module 0 at (ox,oy),
        write(o, range(oy, -32768, 32767), 2); write(o, 0, 1);   //   not flipped
        write(o, 32, 1);                                         // 32 actions:
        for (int a = 0; a < 32; a++) { write(o, 0, 2); write(o, 1, 1); write(o, 0, 2); } // seq 0, loop 1
        write(o, 64, 2);                                         // 64 sequence steps:
        write(o, 0, 1); write(o, 64, 1);                         //   frame 0, 64 times
    }

    static byte[] png(boolean disc, int w, int h, String colour, String label) throws IOException {
        if (!colour.matches("@[0-9A-Fa-f]{6}")) throw new IllegalArgumentException("colour " + colour);
        Color c = new Color(Integer.parseInt(colour.substring(1), 16));
        BufferedImage im = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = im.createGraphics();
        g.setColor(c);
        if (disc) g.fillOval(0, 0, w, h); else g.fillRect(0, 0, w, h);
        if (!label.isEmpty()) {
            String[] lines = label.split("\\|");
            int lum = (c.getRed() * 299 + c.getGreen() * 587 + c.getBlue() * 114) / 1000;
            g.setColor(lum > 140 ? Color.BLACK : Color.WHITE);
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            int size = Math.max(6, Math.min(40, h * 6 / 10 / lines.length));
            FontMetrics fm;
            while (true) {
                g.setFont(new Font("DejaVu Sans", Font.BOLD, size));
                fm = g.getFontMetrics();
                int wide = 0;
                for (String l : lines) wide = Math.max(wide, fm.stringWidth(l));
                if (size <= 6 || (wide <= w - 4 && fm.getHeight() * lines.length <= h)) break;
                size--;
            }
            int y = (h - fm.getHeight() * lines.length) / 2 + fm.getAscent();
            for (String l : lines) {
                g.drawString(l, (w - fm.stringWidth(l)) / 2, y);
                y += fm.getHeight();
            }
        }
        g.dispose();
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        ImageIO.write(im, "png", b);
        return b.toByteArray();
    }

    static byte[] cells(int cw, int ch, int rows, String colour, String glyphs) throws IOException {
        BufferedImage im = ImageIO.read(new java.io.ByteArrayInputStream(png(false, cw * glyphs.length(), ch * rows, colour, "")));
        Graphics2D g = im.createGraphics();
        Color c = new Color(Integer.parseInt(colour.substring(1), 16));
        int lum = (c.getRed() * 299 + c.getGreen() * 587 + c.getBlue() * 114) / 1000;
        g.setColor(lum > 140 ? Color.BLACK : Color.WHITE);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setFont(new Font("DejaVu Sans", Font.BOLD, Math.max(6, Math.min(cw, ch * 8 / 10))));
        FontMetrics fm = g.getFontMetrics();
        for (int r = 0; r < rows; r++)
            for (int k = 0; k < glyphs.length(); k++) {
                String s = glyphs.substring(k, k + 1);
                g.drawString(s, k * cw + (cw - fm.stringWidth(s)) / 2, r * ch + (ch - fm.getHeight()) / 2 + fm.getAscent());
            }
        g.dispose();
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        ImageIO.write(im, "png", b);
        return b.toByteArray();
    }

    /** 0.1 s of silence: RIFF WAVE, PCM, 8000 Hz, mono, 16 bit. */
    static byte[] wav() {
        int n = 800 * 2;
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        o.writeBytes("RIFF".getBytes(StandardCharsets.US_ASCII)); le(o, 36 + n, 4);
        o.writeBytes("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)); le(o, 16, 4);
        le(o, 1, 2); le(o, 1, 2); le(o, 8000, 4); le(o, 16000, 4); le(o, 2, 2); le(o, 16, 2);
        o.writeBytes("data".getBytes(StandardCharsets.US_ASCII)); le(o, n, 4);
        o.writeBytes(new byte[n]);
        return o.toByteArray();
    }

    /** Closes the open binary output. */
    void finish() {
        if (raw != null) put(curName + ".bin", raw.toByteArray());
        if (entries != null) {
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            List<int[]> pos = new ArrayList<>();
            for (Entry e : entries) {
                byte[] b = e.slots == null ? e.bytes.toByteArray() : events(e);
                for (int k = 0; k < e.count; k++) {
                    pos.add(new int[] {data.size(), b.length});
                    data.writeBytes(b);
                }
            }
            ByteArrayOutputStream o = new ByteArrayOutputStream();
            write(o, data.size(), 4);
            write(o, pos.size(), 2);
            for (int[] p : pos) { write(o, p[0], 4); write(o, p[1], 4); }
            o.writeBytes(data.toByteArray());
            put(curName + ".bin", o.toByteArray());
        }
        raw = null;
        entries = null;
        cur = null;
    }

    /** An event file: u8 N, N x {u32 address from the file start, u16 size}, the blocks. */
    byte[] events(Entry e) {
        int n = e.slots.length, at = 1 + 6 * n;
        Map<String, Integer> addr = new LinkedHashMap<>();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (var b : e.blocks.entrySet()) {
            addr.put(b.getKey(), at + body.size());
            body.writeBytes(b.getValue().toByteArray());
        }
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        write(o, range(n, 0, 255), 1);
        for (int s = 0; s < n; s++) {
            Integer a = addr.get(e.slots[s]);
            if (a == null) throw err(curName + ": slot " + s + " runs no known block (" + e.slots[s] + ")");
            write(o, a, 4);
            write(o, e.blocks.get(e.slots[s]).size(), 2);
        }
        o.writeBytes(body.toByteArray());
        return o.toByteArray();
    }

    void put(String file, byte[] b) {
        if (out.put(file, b) != null) throw err(file + " made twice");
    }

    static String str(String quoted) { return quoted.substring(1, quoted.length() - 1); }

    long num(String s) {
        try {
            boolean neg = s.startsWith("-");
            String v = neg ? s.substring(1) : s;
            long x = v.startsWith("0x") ? Long.parseLong(v.substring(2), 16) : Long.parseLong(v);
            return neg ? -x : x;
        } catch (NumberFormatException e) {
            throw err("not a number: " + s);
        }
    }

    int ival(String s) { return (int) range(num(s), Integer.MIN_VALUE, Integer.MAX_VALUE); }

    long range(long v, long lo, long hi) {
        if (v < lo || v > hi) throw err(v + " out of range " + lo + ".." + hi);
        return v;
    }

    static void write(ByteArrayOutputStream o, long v, int n) {
        for (int k = n - 1; k >= 0; k--) o.write((int) (v >> (8 * k)) & 0xFF);
    }

    static void le(ByteArrayOutputStream o, long v, int n) {
        for (int k = 0; k < n; k++) o.write((int) (v >> (8 * k)) & 0xFF);
    }

    RuntimeException err(String m) { return new IllegalArgumentException(where + ": " + m); }
}
