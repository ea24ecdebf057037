package lexer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
  Source text of one file, read one character at a time
 */
public class Input
{
  String text;
  int index = 0;
  int line = 1;

  public Input(String fileName) throws IOException
  { text = new String(Files.readAllBytes(Paths.get(fileName)));
  }

  /**
   * The character under the cursor, or -1 at the end of input.
   */
  public int current()
  { return index < text.length() ? text.charAt(index) : -1;
  }

  /**
   * Steps past the current character. At the end of input nothing changes.
   */
  public void advance()
  { if (index < text.length())
    { if (text.charAt(index) == '\n')
        line++;
      index++;
    }
  }

  /**
   * The line of the current character, counted from 1.
   */
  public int position()
  { return line;
  }
}
