package ai.homebase.auxiliary;

/**
 * A mapping from fields that are used within the data binding expressions to the identifier
 * which is used to represent it in generated code. Each BR entity is a simple integer.
 */

public class BR {
  /**
   * Id 0 stands for all bindable fields at once. DataBinderMapperImpl maps it back to "_all".
   */
  public final static int _all = 0;
}
