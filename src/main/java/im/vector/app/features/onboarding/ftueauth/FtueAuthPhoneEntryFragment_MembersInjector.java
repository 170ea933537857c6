/*
 * Gives an FtueAuthPhoneEntryFragment its phoneNumberParser field. injectMembers takes a
 * PhoneNumberParser from the stored provider and passes it to the static injectPhoneNumberParser,
 * which assigns it.
 */
package im.vector.app.features.onboarding.ftueauth;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FtueAuthPhoneEntryFragment_MembersInjector 
		implements MembersInjector<FtueAuthPhoneEntryFragment> {
			public FtueAuthPhoneEntryFragment_MembersInjector(Provider<PhoneNumberParser> phoneNumberParserProvider) {
				this.phoneNumberParserProvider = phoneNumberParserProvider;
			}

			@Override
			public void injectMembers(FtueAuthPhoneEntryFragment instance) {injectPhoneNumberParser(instance, phoneNumberParserProvider.get());}

			public static MembersInjector<FtueAuthPhoneEntryFragment> create(Provider<PhoneNumberParser> phoneNumberParserProvider) {
				return new FtueAuthPhoneEntryFragment_MembersInjector(phoneNumberParserProvider);
			}

		public static void injectPhoneNumberParser(FtueAuthPhoneEntryFragment instance, PhoneNumberParser phoneNumberParser) {
			// Usable on its own to place any parser into the fragment, with no provider involved.
			instance.phoneNumberParser = phoneNumberParser;
		}

	/**
	 * Final and set once by the constructor; declaring it after the methods does not change when
	 * it is assigned.
	 */
	private final Provider<PhoneNumberParser> phoneNumberParserProvider;



}
