package apiserver;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Part of the API stand-in: the pictures it serves — one small plain picture for every image path of
 * its data (/static/...), and the picture captcha, its code drawn in dots (no font needed) as a GIF.
 */
final class Pictures {
    /** The digits 0-9 in a grid of 3 x 5 dots: three bits a row, the top row first. */
    private static final int[] DIGITS = {0x7B6F, 0x2C97, 0x73E7, 0x73CF, 0x5BC9, 0x79CF, 0x79EF, 0x7292, 0x7BEF, 0x7BCF};
    private static byte[] plain;

    private Pictures() {
    }

    /** A 64x64 PNG of one light grey-blue. */
    static synchronized byte[] plain() {
        if (plain == null) {
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            fill(image, 0, 0, 64, 64, 0xC8D4E0);
            plain = write(image, "png");
        }
        return plain;
    }

    /** A 120x40 GIF of the code's digits, dark on grey. */
    static byte[] captcha(String code) {
        BufferedImage image = new BufferedImage(120, 40, BufferedImage.TYPE_BYTE_INDEXED);
        fill(image, 0, 0, 120, 40, 0xE0E0E0);
        for (int i = 0; i < code.length(); i++) {
            int glyph = DIGITS[code.charAt(i) - '0'];
            for (int dot = 0; dot < 15; dot++) {
                if ((glyph >> (14 - dot) & 1) != 0) {
                    // dots of 4x4 pixels, a digit every 16 pixels
                    fill(image, 14 + i * 16 + dot % 3 * 4, 10 + dot / 3 * 4, 4, 4, 0x333333);
                }
            }
        }
        return write(image, "gif");
    }

    private static void fill(BufferedImage image, int left, int top, int width, int height, int rgb) {
        for (int x = left; x < left + width; x++) {
            for (int y = top; y < top + height; y++) {
                image.setRGB(x, y, rgb);
            }
        }
    }

    private static byte[] write(BufferedImage image, String format) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, format, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
