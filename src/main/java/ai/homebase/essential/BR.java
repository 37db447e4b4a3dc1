package ai.homebase.essential;

/**
 * A mapping from fields that are used within the data binding expressions to the identifier
 * which is used to represent it in generated code. Each BR entity is a simple integer.
 */

public class BR {
  public final static int _all = 0;
}
