package provider;

/**
 * Names the source a credential comes from.
 */
public abstract class CredentialNameProvider {
    /**
     * Subclasses give the name; nothing here limits its form.
     */
    public abstract String getCredentialName();
}
