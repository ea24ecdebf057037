/*
 * Runs the vm.Generate start on the demo example in a child JVM and checks its trace. The trace
 * has one line per tree node visited, naming the node class and its position.
 */
package vm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import tree.Starts;

class GenerateTest {

    @Test
    void visitsEveryNodeOfTheExamplesTreeCode() throws Exception {
        String[] lines = Starts.child("vm.Generate", "examples/demo.pas").split("\n");
        // Every printed line must have this form, so no other output may appear.
        for (String line : lines)
            assertTrue(line.matches("vm\\.Generate: tree\\.[A-Za-z]+ @ \\d+"), line);
        assertEquals("vm.Generate: tree.Version @ 1", lines[0]);
        assertEquals("vm.Generate: tree.ProcEnd @ 1", lines[lines.length - 1]);
        String all = String.join("\n", lines);
        // A MethodCall at 29 is followed directly by Load, AddressOf and Null, so each node's
        // children are visited right after it.
        assertTrue(all.contains("vm.Generate: tree.MethodCall @ 29\nvm.Generate: tree.Load @ 29\n"
                + "vm.Generate: tree.AddressOf @ 29\nvm.Generate: tree.Null @ 29"), all);
        assertTrue(all.contains("vm.Generate: tree.NarrowVar @ 28\nvm.Generate: tree.AddressOf @ 28"), all);
    }
}
