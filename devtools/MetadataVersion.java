import java.nio.file.*;
import java.util.stream.*;
import org.objectweb.asm.*;

/**
 * Dev-time only: Room 2.6.1's processor reads Kotlin metadata only up to version 2.0.0, and kotlinc
 * 2.2 writes 2.2.0. This rewrites the `mv` of every kotlin.Metadata annotation in the class files under
 * the given folder (a scratch copy, never target/classes) to 2.0.0 where it is newer, so
 * room-generate.sh can run.
 * Usage: java -cp asm.jar devtools/MetadataVersion.java DIR
 */
public class MetadataVersion {
    public static void main(String[] args) throws Exception {
        try (Stream<Path> files = Files.walk(Paths.get(args[0]))) {
            for (Path p : files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList())) {
                ClassReader reader = new ClassReader(Files.readAllBytes(p));
                ClassWriter writer = new ClassWriter(0);
                reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
                    @Override
                    public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
                        AnnotationVisitor av = super.visitAnnotation(desc, visible);
                        if (!"Lkotlin/Metadata;".equals(desc)) return av;
                        return new AnnotationVisitor(Opcodes.ASM9, av) {
                            @Override
                            public void visit(String name, Object value) {
                                boolean newer = "mv".equals(name) && value instanceof int[]
                                        && ((int[]) value).length > 1
                                        && (((int[]) value)[0] > 2 || (((int[]) value)[0] == 2 && ((int[]) value)[1] > 0));
                                super.visit(name, newer ? new int[] {2, 0, 0} : value);
                            }
                        };
                    }
                }, 0);
                Files.write(p, writer.toByteArray());
            }
        }
    }
}
