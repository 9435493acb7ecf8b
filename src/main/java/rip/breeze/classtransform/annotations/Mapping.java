package rip.breeze.classtransform.annotations;

/** The names that the running game uses. */
public enum Mapping {
    FORGE, FORGE_MOD, VANILLA, LOCAL
}
