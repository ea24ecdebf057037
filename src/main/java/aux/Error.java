package aux;

/**
  Error reports of the semantic analysis, one line each on standard output
  <code>
  Error.Sem(pos, msg)          semantic error at a source line
  Error.SemId(pos, msg, id)    semantic error naming an identifier
  Error.Internal(where, msg)   internal error, ends the process
  Error.Count()                number of errors reported so far
  </code>
*/
public class Error
{  static int count = 0;

   public static void Sem(int pos, String msg)
   {  report("<SEMANTIC_ERROR pos=\"" + pos + "\" msg=\"" + msg + "\"/>");
   }

   public static void SemId(int pos, String msg, String id)
   {  report("<SEMANTIC_ERROR pos=\"" + pos + "\" msg=\"" + msg + "\" id=\"" + id + "\"/>");
   }

   public static void Internal(String where, String msg)
   {  report("<INTERNAL_ERROR where=\"" + where + "\" msg=\"" + msg + "\"/>");
      System.exit(1);
   }

   public static int Count()
   {  return count;
   }

   static void report(String line)
   {  count++;
      System.out.println(line);
   }
}
