/*
 * Rewrites the compiled classes under a directory so that the support-library class names they
 * refer to become AndroidX names. main collects every .class path under the directory first and
 * then overwrites each file with what rewrite returns. rewrite copies the class file header as it
 * is and walks the constant pool entry by entry. It edits only the UTF8 entries, where class names
 * and descriptors live, and copies all other bytes unchanged. Entry count and order stay the same,
 * so every constant pool index elsewhere in the file still points at the same entry.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * What Android's jetifier does in a Gradle build, for a library compiled against the old support
 * library: renames the support classes that its class files name to their AndroidX classes.
 * Usage: java build/Jetify.java DIR (rewrites each .class under DIR in place).
 */
public class Jetify {

    /**
     * Old prefix and new prefix pairs, applied one after another as plain substring replacements.
     * No new prefix starts with "android/support/", so a later pair cannot match text an earlier
     * one produced. Entries without a trailing slash also rename nested classes, so
     * "Landroid/support/v7/widget/RecyclerView$Adapter;" becomes
     * "Landroidx/recyclerview/widget/RecyclerView$Adapter;".
     */
    static final String[][] MAP = {
            {"android/support/v4/view/", "androidx/core/view/"},
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/v4/app/", "androidx/fragment/app/"},
            {"android/support/v4/widget/ScrollerCompat", "androidx/core/widget/ScrollerCompat"},
            {"android/support/v4/content/LocalBroadcastManager", "androidx/localbroadcastmanager/content/LocalBroadcastManager"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
            {"android/support/media/ExifInterface", "androidx/exifinterface/media/ExifInterface"},
            {"android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager"},
            {"android/support/v7/widget/GridLayoutManager", "androidx/recyclerview/widget/GridLayoutManager"},
            {"android/support/v7/widget/AppCompatEditText", "androidx/appcompat/widget/AppCompatEditText"},
            {"android/support/v7/widget/TintTypedArray", "androidx/appcompat/widget/TintTypedArray"},
            {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
            {"android/support/v4/content/res/", "androidx/core/content/res/"},
            {"android/support/v4/graphics/", "androidx/core/graphics/"},
            {"android/support/v4/util/SimpleArrayMap", "androidx/collection/SimpleArrayMap"},
    };

    public static void main(String[] args) throws IOException {
        List<Path> files;
        // The walk is collected into a list and closed before any file is written, so rewriting
        // does not happen while the directory stream is still open. With no argument, args[0]
        // throws.
        try (Stream<Path> walk = Files.walk(Paths.get(args[0]))) {
            files = walk.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
        }
        for (Path file : files) {
            Files.write(file, rewrite(Files.readAllBytes(file)));
        }
    }

    /** Copies the class file, with the names in its constant pool's UTF8 entries renamed. */
    static byte[] rewrite(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(bytes));
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(buffer);
        // Magic number, then the minor and major version, copied unchanged.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        // constant_pool_count is one more than the number of slots, and slot 0 is unused, so the
        // loop runs from 1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            int size;
            switch (tag) {
                case 1:
                    byte[] utf = new byte[in.readUnsignedShort()];
                    in.readFully(utf);
                    // ISO-8859-1 maps each byte to one char and back, so the modified UTF-8 bytes
                    // round-trip unchanged and only the ASCII prefixes in MAP can match.
                    String text = new String(utf, StandardCharsets.ISO_8859_1);
                    for (String[] pair : MAP) {
                        text = text.replace(pair[0], pair[1]);
                    }
                    byte[] renamed = text.getBytes(StandardCharsets.ISO_8859_1);
                    out.writeShort(renamed.length);
                    out.write(renamed);
                    // The UTF8 entry is already fully written, so the generic fixed-size copy
                    // below is skipped.
                    continue;
                // Long and Double take 8 bytes and occupy two pool slots, so i skips the next
                // slot.
                case 5: case 6: size = 8; i++; break;
                // Class, String, MethodType, Module and Package entries hold one 2-byte index.
                case 7: case 8: case 16: case 19: case 20: size = 2; break;
                case 15: size = 3; break;
                // Integer, Float, the field, method and interface-method refs, NameAndType,
                // Dynamic and InvokeDynamic all carry 4 bytes.
                default: size = 4;
            }
            byte[] entry = new byte[size];
            in.readFully(entry);
            out.write(entry);
        }
        // On a ByteArrayInputStream, available() is exactly the unread remainder, so the rest of
        // the class (access flags onward) is copied verbatim.
        byte[] rest = new byte[in.available()];
        in.readFully(rest);
        out.write(rest);
        return buffer.toByteArray();
    }
}
