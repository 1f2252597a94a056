/*
 * Supplies the fixed credential name for a credential source taken from a string.
 */
package app.auth;

import provider.CredentialNameProvider;

public final class CredentialFromStringSource extends CredentialNameProvider {
    /**
     * Name of this credential source.
     */
    @Override
    public final String getCredentialName() {
        return "credentialFromString";
    }

}
