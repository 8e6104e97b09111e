// Stands in for the outside options type that app.session.SessionState names
// (options.SessionOptions); nothing in the project builds or reads one, so it is only a type to
// compile against.
package options;

public class SessionOptions {
}
