// Stands in for the outside result type that contract.StateSource names (results.ToggleResult);
// nothing in the project builds or reads one, so it is only a type to compile against.
package results;

public class ToggleResult {
}
