Money Flow△1@Income@What comes in.@0.22@0.35@2#2@Spending@What goes out.@0.5@0.35@2#3@Outlook@How your money will fare.@0.78@0.35@2△Three cards on what comes in and what goes out.
