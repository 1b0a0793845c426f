// Stand-in for the app's API server (see StandInServer): the files it makes on the fly, from the data files alone:
// PNG pictures and newspaper pages, WAV audio, HTML pages and the ZIP package of an edition for the newspaper reader.
package stubs.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.IntBinaryOperator;
import java.util.function.LongFunction;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static stubs.server.Json.list;
import static stubs.server.Json.maps;
import static stubs.server.Json.num;
import static stubs.server.Json.obj;

/**
 * Each builder returns a whole file as a byte array made in memory, and no call keeps state for
 * the next, so equal input gives equal bytes.
 */
final class Assets {
    /**
     * Pixel size of every page image; frame boxes are percents of it, so a box 50 wide covers 150
     * pixels.
     */
    static final int PAGE_WIDTH = 300, PAGE_HEIGHT = 450;

    private Assets() {}

    /** A 480x270 picture in a colour of its own name, lighter towards the bottom. */
    static byte[] picture(String name) {
        // The same name always gives the same colour, because each channel takes six bits (0 to
        // 63) of the name's hash.
        int base = name.hashCode();
        return png(480, 270, (x, y) -> {
            // The shade runs from 60 on row 0 to 179 on row 269 (120 * 269 / 270 = 119), so a
            // channel peaks at 63 + 179 = 242 and never spills into its neighbour.
            int shade = 60 + 120 * y / 270;
            return ((base >> 16 & 0x3f) + shade) << 16 | ((base >> 8 & 0x3f) + shade) << 8 | (base & 0x3f) + shade;
        });
    }

    /** A newspaper page: paper, a masthead and, for each frame, a headline bar over lines of text. */
    static byte[] pageImage(List<Map<String, Object>> frames) {
        return png(PAGE_WIDTH, PAGE_HEIGHT, (x, y) -> {
            // Coordinates become percents so they compare directly with the frame boxes.
            double px = 100.0 * x / PAGE_WIDTH, py = 100.0 * y / PAGE_HEIGHT;
            // The top 8 percent (36 rows) is the masthead; it is tested first, so it covers any
            // frame drawn there.
            if (py < 8) return 0x1d4e89;
            // Frames are tried in list order and the first box holding the pixel wins, so where
            // boxes overlap the earlier frame shows.
            for (Map<String, Object> frame : frames) {
                List<Object> box = list(frame.get("box"));
                double left = percent(box, 0), top = percent(box, 1);
                if (px >= left && px < left + percent(box, 2) && py >= top && py < top + percent(box, 3)) {
                    // The first 4 percent points of a box (18 rows) form the dark headline bar;
                    // below it the colour switches every half percent (2.25 rows), giving grey
                    // text lines on paper.
                    return py - top < 4 ? 0x333333 : ((int) (py * 2) % 2 == 0 ? 0x999999 : 0xfaf8f0);
                }
            }
            return 0xfaf8f0;
        });
    }

    private static double percent(List<Object> box, int index) {
        // Index 0 to 3 is left, top, width, height; a value that is not a Number throws
        // ClassCastException.
        return ((Number) box.get(index)).doubleValue();
    }

    /**
     * Makes an 8-bit truecolour PNG; the operator gives 0xRRGGBB for each x and y, and bits above
     * the low 24 are dropped.
     */
    private static byte[] png(int width, int height, IntBinaryOperator rgb) {
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream out = new DeflaterOutputStream(pixels)) {
            // The row buffer is reused; index 0 is never written, so every row keeps PNG filter
            // type 0 (None).
            byte[] row = new byte[1 + 3 * width]; // filter byte 0, then RGB
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int c = rgb.applyAsInt(x, y);
                    row[1 + 3 * x] = (byte) (c >> 16);
                    row[2 + 3 * x] = (byte) (c >> 8);
                    row[3 + 3 * x] = (byte) c;
                }
                // DeflaterOutputStream writes the zlib format that IDAT requires; closing it in
                // the try finishes the stream before pixels is read below.
                out.write(row);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        // IHDR holds width, height, bit depth 8, colour type 2 (RGB), then compression, filter and
        // interlace 0.
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put(new byte[] {8, 2, 0, 0, 0}).array());
        chunk(png, "IDAT", pixels.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    /**
     * The length counts only the data, while the CRC covers type plus data; ByteBuffer writes both
     * big-endian, as PNG demands.
     */
    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        png.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        png.writeBytes(type.getBytes(StandardCharsets.US_ASCII));
        png.writeBytes(data);
        png.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** A soft 440 Hz tone of the given length: 8 kHz, 8-bit mono WAV. */
    static byte[] wav(int seconds) {
        // A zero length gives a 44-byte header with no samples; a negative one makes the
        // allocation size negative, which ByteBuffer rejects.
        int rate = 8000, samples = rate * seconds;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        // Header for PCM (format 1), one channel, byte rate equal to the sample rate since each
        // sample is one byte, block align 1, 8 bits; little-endian as WAV requires.
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        byte[] second = new byte[rate]; // 440 whole periods, so the seconds join without a click
        // 8-bit WAV samples are unsigned around 128; an amplitude of 24 keeps them between 104 and
        // 152.
        for (int k = 0; k < rate; k++) second[k] = (byte) (128 + 24 * Math.sin(2 * Math.PI * 440 * k / rate));
        for (int k = 0; k < seconds; k++) wav.put(second);
        return wav.array();
    }

    static String escape(String text) {
        // The ampersand is replaced first so the entities added after it are not escaped again;
        // null becomes empty text.
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * The title is escaped, but bodyHtml goes in as it stands, so callers pass ready HTML.
     */
    static byte[] page(String title, String bodyHtml) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body><h1>"
                + escape(title) + "</h1>" + bodyHtml + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }

    /** An article as HTML; without access the text gives way to a note who may read it. */
    static byte[] articleHtml(Map<String, Object> article, boolean full) {
        // With full access the stored body is used as raw HTML; otherwise access "Subscriber"
        // names subscribers and any other value names logged-in readers.
        String body = full ? (String) article.get("body") : "<p>Dit artikel is alleen voor "
                + ("Subscriber".equals(article.get("access")) ? "abonnees" : "ingelogde lezers") + ".</p>";
        return page((String) article.get("headline"), "<p><strong>" + escape((String) article.get("intro")) + "</strong></p>" + body);
    }

    /**
     * The package of an edition as the reader's download worker unzips it, each folder an entry of its own as zip tools
     * write them: index.json (content_sections, pages with their frames), pages/page-N.png, and per frame
     * articles/fN.html plus its picture images/fN.png with a caption.
     * A frame region gives its box both as BoundingBox (left, top, width, height in percent) and as Contour (the four
     * corners as fractions).
     */
    static byte[] editionPackage(Map<String, Object> edition, LongFunction<Map<String, Object>> articles) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            // The folder entries come first, before any file inside them.
            for (String folder : List.of("articles/", "images/", "pages/")) zip.putNextEntry(new ZipEntry(folder));
            // Insertion order keeps sections in the order of their first page; pages sharing a
            // section name share one entry.
            Map<String, Map<String, Object>> sections = new LinkedHashMap<>();
            List<Object> pages = new ArrayList<>();
            int frameCount = 0;
            for (Map<String, Object> page : maps(edition.get("pages"))) {
                // Page ids count from 1 in input order: page-1, page-2.
                String pageId = "page-" + (pages.size() + 1), image = "pages/" + pageId + ".png";
                Map<String, Object> section = sections.computeIfAbsent((String) page.get("section"),
                        name -> obj("id", "s" + (sections.size() + 1), "name", name, "frames", new ArrayList<>()));
                List<Object> frames = new ArrayList<>();
                for (Map<String, Object> spec : maps(page.get("frames"))) {
                    // The function gets each frame's article id and must return that article's
                    // map.
                    Map<String, Object> a = articles.apply(num(spec.get("article")));
                    // Frame ids run across the whole edition (f1, f2, ...), not per page, so file
                    // names in the package never clash.
                    String id = "f" + ++frameCount;
                    List<Object> box = list(spec.get("box"));
                    double left = percent(box, 0), top = percent(box, 1);
                    double l = left / 100, t = top / 100, r = (left + percent(box, 2)) / 100, b = (top + percent(box, 3)) / 100;
                    // Example: box [10, 20, 30, 40] gives l 0.1, t 0.2, r 0.4, b 0.6 and contour
                    // "0.1,0.2,0.4,0.2,0.4,0.6,0.1,0.6", clockwise from the top-left corner.
                    String contour = l + "," + t + "," + r + "," + t + "," + r + "," + b + "," + l + "," + b;
                    List<Object> images = new ArrayList<>();
                    // A picture and its caption file, which holds the intro, are written only when
                    // the article names an image.
                    if (a.get("image") != null) {
                        put(zip, "images/" + id + ".png", picture((String) a.get("image")));
                        put(zip, "images/" + id + ".txt", ((String) a.get("intro")).getBytes(StandardCharsets.UTF_8));
                        images.add(obj("id", id + "-image", "rel", "images/" + id + ".png",
                                "caption", obj("id", id + "-caption", "rel", "images/" + id + ".txt")));
                    }
                    // The package always carries the full text, whatever the article's access.
                    put(zip, "articles/" + id + ".html", articleHtml(a, true));
                    frames.add(obj("url", "https://www.news.example/artikel/" + a.get("id"),
                            "article_id", String.valueOf(a.get("id")), "title", a.get("headline"),
                            "content", true, "id", id, "type", "artikel", "urn", "urn:news:article:" + a.get("id"),
                            "rel", "articles/" + id + ".html", "images", images,
                            "regions", List.of(obj("BoundingBox", box, "Contour", contour, "type", "artikel")),
                            "order", frameCount - 1));
                    list(section.get("frames")).add(id);
                }
                // The page picture is drawn from the same boxes as the regions, so frames line up
                // with what the reader shows.
                put(zip, image, pageImage(maps(page.get("frames"))));
                pages.add(obj("id", pageId, "page_id", pageId + ".png", "label", page.get("label"),
                        "images", List.of(obj("href", image, "rel", image)), "frames", frames));
            }
            // The index is written last, once every page, frame and section is known.
            put(zip, "index.json", Json.write(obj("content_sections", new ArrayList<>(sections.values()), "pages", pages))
                    .getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    private static void put(ZipOutputStream zip, String name, byte[] content) throws IOException {
        // Each file becomes one entry, closed before the next one opens.
        zip.putNextEntry(new ZipEntry(name));
        zip.write(content);
        zip.closeEntry();
    }
}
