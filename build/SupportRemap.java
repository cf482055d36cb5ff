/*
 * Turns a library's AndroidX references into the support library's (what the jetifier does in
 * reverse), run by the build on the classes it unpacked (see pom.xml):
 *   java -cp <asm> build/SupportRemap.java DIR...
 * The served com.blankj:utilcode:1.30.7 is compiled against AndroidX, while the app and its other
 * libraries use support 28 (ActivityUtils alone fails to load: androidx/fragment/app/FragmentActivity).
 * Each androidx class it names has a support 28 class of the same name in the package below.
 */
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

public class SupportRemap {
    static final Map<String, String> PACKAGES = new LinkedHashMap<>();
    static {
        PACKAGES.put("androidx/annotation/", "android/support/annotation/");
        PACKAGES.put("androidx/appcompat/app/", "android/support/v7/app/");
        PACKAGES.put("androidx/collection/", "android/support/v4/util/");
        PACKAGES.put("androidx/coordinatorlayout/widget/", "android/support/design/widget/");
        PACKAGES.put("androidx/core/app/", "android/support/v4/app/");
        PACKAGES.put("androidx/core/content/", "android/support/v4/content/");
        PACKAGES.put("androidx/core/graphics/drawable/", "android/support/v4/graphics/drawable/");
        PACKAGES.put("androidx/core/util/", "android/support/v4/util/");
        PACKAGES.put("androidx/core/view/", "android/support/v4/view/");
        PACKAGES.put("androidx/drawerlayout/widget/", "android/support/v4/widget/");
        PACKAGES.put("androidx/fragment/app/", "android/support/v4/app/");
        PACKAGES.put("androidx/lifecycle/", "android/arch/lifecycle/");
    }

    static final Remapper SUPPORT = new Remapper() {
        @Override
        public String map(String name) {
            for (Map.Entry<String, String> p : PACKAGES.entrySet()) {
                if (name.startsWith(p.getKey()) && name.indexOf('/', p.getKey().length()) < 0) {
                    return p.getValue() + name.substring(p.getKey().length());
                }
            }
            if (name.startsWith("androidx/")) {
                throw new IllegalStateException("no support library class for " + name);
            }
            return name;
        }
    };

    public static void main(String[] args) throws IOException {
        for (String dir : args) {
            try (Stream<Path> files = Files.walk(Paths.get(dir))) {
                for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                    ClassReader reader = new ClassReader(Files.readAllBytes(f));
                    ClassWriter writer = new ClassWriter(0);
                    reader.accept(new ClassRemapper(writer, SUPPORT), 0);
                    Files.write(f, writer.toByteArray());
                }
            }
        }
    }
}
