/*
 * Designator that selects a field from a record-typed base designator. The record type and field
 * symbol sit beside the base, and the node's own type is passed in separately.
 */
package tree;

import sym.FieldSy;
import sym.RecordType;
import sym.Symbol;
import sym.TypeSy;

public class FieldOf extends Designator
{
	public Designator base ;
	public FieldSy field ;
	public RecordType record ;

	/**
	 * The arguments come in the order record, field, type, base and position, which differs from
	 * the field declaration order.
	 */
	public FieldOf (RecordType r, FieldSy f, TypeSy  t, Designator  b, int p)
	{
		super (t, p) ;
		field = f ;
		base = b ;
		record = r ;
	}

	@Override
	public String toString (int n)
	{
		return toString (n, this,
		                 new Tree[] {base},
		                 new String[] {"record", "field", "type"},
		                 new Symbol[] {record, field, type},
		                 new String[] {},
		                 new String[] {},
		                 position
		                );
	}
}
