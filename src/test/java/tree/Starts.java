package tree;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Runs the starts as a user runs them and answers what they print.
 */
public class Starts {

    public interface Start {
        void run() throws Exception;
    }

    /**
     * Writes the text to a source file in dir and answers its path.
     */
    public static String source(Path dir, String text) throws Exception {
        Path file = dir.resolve("source.pas");
        Files.writeString(file, text);
        return file.toString();
    }

    /**
     * Runs a start in this JVM.
     */
    public static String printed(Start start) throws Exception {
        PrintStream saved = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            start.run();
        } finally {
            System.setOut(saved);
        }
        return out.toString();
    }

    /**
     * Runs a start in a child JVM: the phases keep static state and a syntax error ends the
     * process.
     */
    public static String child(String mainClass, String... args) throws Exception {
        String[] command = new String[args.length + 4];
        command[0] = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        command[1] = "-cp";
        command[2] = System.getProperty("java.class.path");
        command[3] = mainClass;
        System.arraycopy(args, 0, command, 4, args.length);
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        p.waitFor();
        return out;
    }
}
