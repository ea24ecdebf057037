package tree;

import java.io.File;
import java.nio.charset.StandardCharsets;

/**
 * Runs a start in a child JVM as a user runs it: the phases keep static state and a syntax error
 * ends the process.
 */
public class Child {

    public static String run(String mainClass, String... args) throws Exception {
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
