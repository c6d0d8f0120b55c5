// Stand-in for javax.inject.Provider as the shrinker named it (javax.inject.a): supplies an instance (b).
package javax.inject;

public interface a {
    Object b();
}
