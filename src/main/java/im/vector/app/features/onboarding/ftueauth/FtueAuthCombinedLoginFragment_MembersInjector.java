/*
 * Sets three fields on an FtueAuthCombinedLoginFragment that already exists. The constructor and
 * create() store one provider per field. injectMembers then takes one value from each provider and
 * passes it to a matching static inject method that assigns the field. Nothing here validates the
 * values or providers.
 */
package im.vector.app.features.onboarding.ftueauth;

import im.vector.app.features.VectorFeatures;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FtueAuthCombinedLoginFragment_MembersInjector 
		implements MembersInjector<FtueAuthCombinedLoginFragment> {
			public FtueAuthCombinedLoginFragment_MembersInjector(Provider<LoginFieldsValidation> loginFieldsValidationProvider,
                                                       Provider<LoginErrorParser> loginErrorParserProvider,
                                                       Provider<VectorFeatures> vectorFeaturesProvider) {
				this.loginFieldsValidationProvider = loginFieldsValidationProvider;
				this.loginErrorParserProvider = loginErrorParserProvider;
				this.vectorFeaturesProvider = vectorFeaturesProvider;
			}

			@Override
			public void injectMembers(FtueAuthCombinedLoginFragment instance) {injectLoginFieldsValidation(instance, loginFieldsValidationProvider.get());
injectLoginErrorParser(instance, loginErrorParserProvider.get());
injectVectorFeatures(instance, vectorFeaturesProvider.get());
}

			/**
			 * Takes its arguments in the same order as the constructor. Swapping the two
			 * non-features providers would not compile, because their generic types differ.
			 */
			public static MembersInjector<FtueAuthCombinedLoginFragment> create(Provider<LoginFieldsValidation> loginFieldsValidationProvider,
                                                                             Provider<LoginErrorParser> loginErrorParserProvider,
                                                                             Provider<VectorFeatures> vectorFeaturesProvider) {
				return new FtueAuthCombinedLoginFragment_MembersInjector(loginFieldsValidationProvider,
                                                                      loginErrorParserProvider,
                                                                      vectorFeaturesProvider);
			}

		/**
		 * A direct field write, usable without an injector to set this one dependency by hand.
		 */
		public static void injectLoginFieldsValidation(FtueAuthCombinedLoginFragment instance, LoginFieldsValidation loginFieldsValidation) {
			instance.loginFieldsValidation = loginFieldsValidation;
		}

		/**
		 * Overwrites any value already in the field. No guard stops a second injection.
		 */
		public static void injectLoginErrorParser(FtueAuthCombinedLoginFragment instance, LoginErrorParser loginErrorParser) {
			instance.loginErrorParser = loginErrorParser;
		}

		/**
		 * Same pattern as the other inject methods: the fragment field must not be private for
		 * this assignment to compile.
		 */
		public static void injectVectorFeatures(FtueAuthCombinedLoginFragment instance, VectorFeatures vectorFeatures) {
			instance.vectorFeatures = vectorFeatures;
		}

	/**
	 * All three provider fields are final and assigned once in the constructor. Their declaration
	 * after the methods has no effect on that.
	 */
	private final Provider<LoginFieldsValidation> loginFieldsValidationProvider;
	private final Provider<LoginErrorParser> loginErrorParserProvider;
	private final Provider<VectorFeatures> vectorFeaturesProvider;



}
