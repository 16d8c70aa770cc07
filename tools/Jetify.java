// Rewrites android.support.* references to their AndroidX names in the .class files under a folder
// (what Gradle's Jetifier does): the served io.github.scwang90:refresh-layout-kernel and its classic
// header and footer are support-library builds. The kernel's DesignUtil.checkCoordinatorLayout (which
// looks for a CoordinatorLayout with an AppBarLayout around the content) is emptied: neither class is served here, and on the JVM
// loading DesignUtil then fails hard (ART only soft-fails). Run:
//   java -cp asm.jar:asm-commons.jar Jetify.java <classes-dir>
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

public class Jetify {
    // support name (class, or package ending in '/') -> AndroidX name; the first match wins
    private static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/app/FragmentActivity", "androidx/fragment/app/FragmentActivity"},
        {"android/support/v4/app/FragmentManager", "androidx/fragment/app/FragmentManager"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    private static final Remapper REMAPPER = new Remapper() {
        @Override
        public String map(String name) {
            for (String[] m : MAP) {
                String from = m[0];
                if (from.endsWith("/") ? name.startsWith(from)
                        : name.equals(from) || name.startsWith(from + "$")) {
                    return m[1] + name.substring(from.length());
                }
            }
            return name;
        }
    };

    public static void main(String[] args) throws IOException {
        List<Path> classes;
        try (Stream<Path> s = Files.walk(Paths.get(args[0]))) {
            classes = s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
        }
        for (Path p : classes) {
            byte[] in = Files.readAllBytes(p);
            if (!new String(in, StandardCharsets.ISO_8859_1).contains("android/support/")) continue;
            ClassWriter out = new ClassWriter(0);
            ClassVisitor design = new ClassVisitor(Opcodes.ASM9, out) {
                private String owner;

                @Override
                public void visit(int version, int access, String name, String sig, String sup, String[] ifs) {
                    owner = name;
                    super.visit(version, access, name, sig, sup, ifs);
                }

                @Override
                public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exc) {
                    MethodVisitor mv = super.visitMethod(access, name, desc, sig, exc);
                    if (!owner.equals("com/scwang/smart/refresh/layout/util/DesignUtil")
                            || !name.equals("checkCoordinatorLayout")) return mv;
                    mv.visitCode();
                    mv.visitInsn(Opcodes.RETURN);
                    mv.visitMaxs(0, 3);
                    mv.visitEnd();
                    return null;
                }
            };
            new ClassReader(in).accept(new ClassRemapper(design, REMAPPER), 0);
            Files.write(p, out.toByteArray());
        }
    }
}
