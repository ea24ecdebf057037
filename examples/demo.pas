PROGRAM demo;
CONST size : INTEGER = 2 * 3;
TYPE Row = ARRAY size OF INTEGER;
TYPE Point = RECORD [ x : INTEGER; y : INTEGER ];
TYPE PointRef = REF Point;
TYPE Color = ENUM [ Red = 0, Green = 1 ];
TYPE Shape = CLASS [ w : INTEGER ] [ METHOD area(); BEGIN WRITE w * w; END ];
TYPE Box = CLASS EXTENDS Shape [ h : INTEGER ] [ METHOD area(); BEGIN WRITE w * h; END ];
VAR i : INTEGER;
VAR r : Row;
VAR q : PointRef;
VAR c : Color;
VAR s : Shape;
VAR done : BOOLEAN;
PROCEDURE bump(VAR k : INTEGER; by : INTEGER);
BEGIN
  k := k + by;
END;
BEGIN
  i := 0;
  WHILE i < size DO r[i] := i * i; bump(i, 1); ENDWHILE;
  q := NEW PointRef;
  q^.x := 1;
  c := Color!Green;
  IF c = Color!Green THEN WRITE "green"; ELSE WRITE 'r'; ENDIF;
  s := NEW Box;
  s@w := 3;
  s?Box@h := 4;
  s@area();
  IF s ISA Box AND NOT done THEN WRITELN; ENDIF;
  done := i >= size;
  REPEAT i := i - 1; UNTIL i = 0;
  LOOP EXIT; ENDLOOP;
  READ i;
  WRITE FLOAT i / 2.0;
  SPECIAL "halt";
END.
