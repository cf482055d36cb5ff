/*
 * The build's register step for ARouter (run after the Java compile, see pom.xml):
 *   java -cp <asm> build/RouteRegister.java CLASSES_DIR
 * A device build's register plugin writes a register("<class>") call into
 * LogisticsCenter.loadRouterMap() for each route root, interceptor group and provider group that the
 * annotation processor generated; ARouter.init then reads its table from those calls instead of
 * scanning the APK's dex files (which this host has none of). This does the same to the
 * LogisticsCenter.class that the build unpacked into CLASSES_DIR.
 */
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RouteRegister {
    static final String ROUTES = "com/alibaba/android/arouter/routes/";
    static final String CENTER = "com/alibaba/android/arouter/core/LogisticsCenter";
    static final List<String> TEMPLATES = Arrays.asList(
            "com/alibaba/android/arouter/facade/template/IRouteRoot",
            "com/alibaba/android/arouter/facade/template/IInterceptorGroup",
            "com/alibaba/android/arouter/facade/template/IProviderGroup");

    public static void main(String[] args) throws Exception {
        File classes = new File(args[0]);
        List<String> found = new ArrayList<>();
        File[] generated = new File(classes, ROUTES).listFiles((d, n) -> n.endsWith(".class"));
        for (File f : generated == null ? new File[0] : generated) {
            ClassReader reader = new ClassReader(Files.readAllBytes(f.toPath()));
            for (String i : reader.getInterfaces()) {
                if (TEMPLATES.contains(i)) {
                    found.add(reader.getClassName().replace('/', '.'));
                }
            }
        }
        found.sort(null);
        File center = new File(classes, CENTER + ".class");
        ClassReader reader = new ClassReader(Files.readAllBytes(center.toPath()));
        ClassWriter writer = new ClassWriter(reader, ClassWriter.COMPUTE_MAXS);
        reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] ex) {
                MethodVisitor mv = super.visitMethod(access, name, desc, sig, ex);
                if (!name.equals("loadRouterMap")) {
                    return mv;
                }
                return new MethodVisitor(Opcodes.ASM9, mv) {
                    @Override
                    public void visitInsn(int opcode) {
                        if (opcode == Opcodes.RETURN) {
                            for (String c : found) {
                                super.visitLdcInsn(c);
                                super.visitMethodInsn(Opcodes.INVOKESTATIC, CENTER, "register", "(Ljava/lang/String;)V", false);
                            }
                        }
                        super.visitInsn(opcode);
                    }
                };
            }
        }, 0);
        Files.write(center.toPath(), writer.toByteArray());
        System.out.println("ARouter: " + found.size() + " route classes registered in LogisticsCenter.loadRouterMap " + found);
    }
}
